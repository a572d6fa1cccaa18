package printer;

import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.StringTokenizer;

/**
 * 
 * 
 *Receipt(continuous) Paper size
 *Units are in 1/72th of an inch. Required by Java print API.
 */
public class PrintReceiptPaper {
	public static final int POINT_PER_INCH=72;
	public static final double INCH_TO_MM= 25.4;
	String receipt;
	
//-------------------------------------------------------------------------
	
	/**
	 * prints continuous paper type also known as ticket. 
	 * @param receipt
	 * @param conf
	 */
	public PrintReceiptPaper(String receipt, PrinterConfiguration conf) {
		this.receipt=receipt;
		PrinterJob printJob = PrinterJob.getPrinterJob();
		Book book = new Book();
		PageFormat documentPageFormat = new PageFormat();
		documentPageFormat.setOrientation(conf.orientation);
		
		documentPageFormat.setPaper(createPaper(conf));
		book.append(new Receipt(receipt,conf),documentPageFormat);
		printJob.setPageable(book);
		try {
			printJob.print();
		} catch (PrinterException e) {
			e.printStackTrace();
		}	
	}

	
	public Paper createPaper(PrinterConfiguration conf){
		StringTokenizer st = new StringTokenizer(receipt,"#");
		int totalLine = st.countTokens();
		Paper paper = new Paper();
		double width=0, height=0;
		//convert millimeters to JAVA printer API units
		double left= ((conf.left)/INCH_TO_MM)*(POINT_PER_INCH);
		double right= ((conf.right)/INCH_TO_MM)*POINT_PER_INCH;
		double top= ((conf.top)/INCH_TO_MM)*POINT_PER_INCH;
		double bottom= ((conf.bottom)/INCH_TO_MM)*POINT_PER_INCH;
		
		if(conf.paperType==1){ //A4 paper type
			paper.setSize(594, 841.000);
			width = 594.000 - (left + right);
			height = 841.000 - (top + bottom);
		}else if(conf.paperType==2){ //A5 paper type
			paper.setSize(420, 594.000);
			width = 420.000 - (left + right);
			height = 594.000 - (top + bottom);
		}else if(conf.paperType==3){ //legal paper type
			paper.setSize(612, 1008.000);
			width = 612.000 - (left + right);
			height = 1008.000 - (top + bottom);
		}else if(conf.paperType==4){ //letter paper type
			paper.setSize(612, 792.000);
			width = 612.000 - (left + right);
			height = 792.000 - (top + bottom);
		}else if(conf.paperType==5){ //A5 landscape paper type
			paper.setSize(594, 420.000);
			width = 594.000 - (left + right);
			height = 420.000 - (top + bottom);
		}else if(conf.paperType==6){ //continuous paper, height grows with the number of lines
			double paperHeight= ((conf.fontSize*1.05)*totalLine)+ top+bottom;
			paper.setSize(216,paperHeight);
			width = 216.000 - (left + right);
			height = paperHeight - (top + bottom);
		}
		paper.setImageableArea(left,top,width,height);
		return paper;
	}
}
