/*
 * Prints one page of text on a fixed sheet size as a side effect of construction. The constructor
 * builds a PageFormat from the configured orientation and a Paper from createPaper. It appends a
 * single Document page with that format to a Book and sends the Book to a PrinterJob. A
 * PrinterException is only printed, not rethrown.
 */
package printer;

import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

/**
 * custom paper size
 * Units are in 1/72th of an inch. Required by Java print API.
 * 
 */
public class PrintFixPaper {
	public static final int POINT_PER_INCH=72;
	public static final double INCH_TO_MM=25.4;
	
//-----------------------------------------------------------------------
	
	public PrintFixPaper(String document, PrinterConfiguration conf){
		PrinterJob printJob = PrinterJob.getPrinterJob();
		Book book = new Book();
		PageFormat documentPageFormat = new PageFormat();
		documentPageFormat.setOrientation(conf.orientation);
		documentPageFormat.setPaper(createPaper(conf.paperType,conf.top,conf.left,conf.right,conf.bottom));

		book.append(new Document(document,conf), documentPageFormat);
		printJob.setPageable(book);
		try {
			printJob.print();
		} catch (PrinterException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Margins arrive in millimetres and are converted to points; for example, a 10 mm left margin
	 * becomes 10/25.4*72 ≈ 28.35 points. Options 1 to 5 set the sheet size in points, and the
	 * imageable width and height are the sheet minus both margins. For any other option the Paper
	 * keeps its default size while width and height stay 0.
	 */
	public Paper createPaper(int option,double top, double left,double right, double bottom){
		Paper paper = new Paper();
		double width=0, height=0;
		//convert millimeters to Java printer api units.
		left= ((left)/INCH_TO_MM)*(POINT_PER_INCH);
		right= ((right)/INCH_TO_MM)*POINT_PER_INCH;
		top= ((top)/INCH_TO_MM)*POINT_PER_INCH;
		bottom= ((bottom)/INCH_TO_MM)*POINT_PER_INCH;
		
		if(option==1){ //A4 paper type
			paper.setSize(594, 841);
			width = 594 - (left + right);
			height = 841 - (top + bottom);
		}else if(option==2){ //A5 paper type
			paper.setSize(420, 594);
			width = 420 - (left + right);
			height = 594 - (top + bottom);
		}else if(option==3){ //legal paper type
			paper.setSize(612, 1008);
			width = 612 - (left + right);
			height = 1008 - (top + bottom);
		}else if(option==4){ //letter paper type
			paper.setSize(612, 792);
			width = 612 - (left + right);
			height = 792 - (top + bottom);
		}else if(option==5){//A5 landscape paper type 
			paper.setSize(594, 420);
			width = 594 - (left + right);
			height = 420 - (top + bottom);
		}
		// The imageable area starts at the converted left and top margins.
		paper.setImageableArea(left,top,width,height);
		return paper;
	}

}
