/*
 * Runs Main on a daemon thread, sends it a #-separated job over a socket and checks the printed
 * PDF text; the second test expects UncheckedIOException for a missing properties file.
 */
package printer;

import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.Socket;

import org.junit.Test;

public class MainTest {
	
	@Test
	public void printsTheLinesOfAJobSentToItsPort() throws Exception {
		Thread server = new Thread(() -> {
			try { Main.main(new String[0]); } catch(Exception e) { e.printStackTrace(); }
		});
		server.setDaemon(true);
		server.start();
		int port = new PrinterConfiguration("printer.properties").port;
		PrintedPdf pdf = new PrintedPdf(() -> {
			// Up to 101 attempts 100 ms apart give the server about ten seconds to start listening
			// before the refusal is rethrown.
			for(int i=0; ; i++){
				try(Socket s = new Socket("localhost", port)){
					OutputStream out = s.getOutputStream();
					out.write("Coffee 2.00#Cake 3.50#Total 5.50".getBytes());
					return null;
				}catch(java.net.ConnectException e){
					if(i==100) throw e;
					Thread.sleep(100);
				}
			}
		});
		assertTrue(pdf.text, pdf.text.matches("(?s)\\s*Coffee 2.00\\s+Cake 3.50\\s+Total 5.50\\s*"));
	}
	
	@Test(expected = java.io.UncheckedIOException.class)
	public void refusesToStartWithoutItsPropertiesFile() {
		new PrinterConfiguration("missing.properties");
	}
}
