/*
 * Runs a TCP print server: it loads printer.properties, then accepts connections one at a time
 * forever. For each connection it reads the client's whole text until the client closes its side.
 * It then hands the text to the fixed-page or receipt printer chosen by the configured type.
 */
package printer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;

public class Main {
	
	/*
	 * Paper roll type
	 * Two types are supported   
	 * (1. Fixed size                 (formulary,letter...))
	 * (2. Receipt-printer (continuous) paper style. 
	 */
	static final int CONTINUOUS_PAPER= 0;
	/**
	 * These are the values Main compares with PrinterConfiguration.type; with any other value the
	 * text is read but nothing is printed.
	 */
	static final int FIXED_PAPER= 1;

//--------------------------------------------------------------------	
	
	public static void main(String[] args) throws IOException {
		PrinterConfiguration config= new PrinterConfiguration("printer.properties");
		
		ServerSocket server = new ServerSocket(config.port);
		System.out.println("Printer activated ..");
		int i=1;
		while(true){
			Socket conn = server.accept();
			System.out.println("Printer activated, counter = "+i++);
			BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			if(conn.isConnected()){
				try{
					String message="";
					String line;
					// readLine drops line terminators, so lines are joined with no separator; for
					// example "a" and "b" give "ab".
					while((line=in.readLine())!=null){
						message+=line;
					}
					if(config.type==FIXED_PAPER){
						new PrintFixPaper(message,config);
					}else if(config.type==CONTINUOUS_PAPER){
						new PrintReceiptPaper(message, config);
					}
				}catch(Exception e){
					e.printStackTrace();
					System.err.println("Data received in unknown format");
				}
			}
			in.close();
			conn.close();
		}
	}
	
}
