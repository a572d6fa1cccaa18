package printer;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.StringTokenizer;

/**
 * Prints the lines of a message (separated by #) one under the other,
 * from the top left of the imageable area, in the configured font.
 *
 */
public class Document implements Printable {
	String document;
	PrinterConfiguration conf;
	
//-----------------------------------------------------------------------
	
	public Document(String document, PrinterConfiguration conf){
		this.document=document;
		this.conf=conf;
	}
	
	public int print(Graphics g, PageFormat pf, int pageIndex){
		g.setFont(new Font(conf.font, Font.PLAIN, conf.fontSize));
		StringTokenizer st = new StringTokenizer(document,"#");
		double y= pf.getImageableY();
		while(st.hasMoreTokens()){
			y+= conf.fontSize*1.05;
			g.drawString(st.nextToken(), (int) pf.getImageableX(), (int) y);
		}
		return PAGE_EXISTS;
	}
}
