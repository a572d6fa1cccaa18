/*
 * Prints a three-line letter on fixed paper and checks for one A4-sized page (594 x 841 pt) with
 * the lines in order, then checks the imageable area built from the configured margins.
 */
package printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.print.Paper;

import org.junit.Test;

public class PrintFixPaperTest {
	
	@Test
	public void documentPrintsOnA4WithinItsMargins() throws Exception {
		PrinterConfiguration conf = new PrinterConfiguration("src/test/resources/document.properties");
		PrintedPdf pdf = new PrintedPdf(() -> new PrintFixPaper("Dear customer,#your order has shipped.#Regards", conf));
		assertEquals(1, pdf.pages);
		assertEquals(594, pdf.width, 0.01);
		assertEquals(841, pdf.height, 0.01);
		assertTrue(pdf.text, pdf.text.matches("(?s)\\s*Dear customer,\\s+your order has shipped.\\s+Regards\\s*"));
		
		Paper paper = ((PrintFixPaper) pdf.result).createPaper(conf.paperType, conf.top, conf.left, conf.right, conf.bottom);
		// Points per millimetre are 72 per inch over 25.4 mm, about 2.835, so 10 mm is about 28.35
		// pt.
		double mm = 72/25.4;
		assertEquals(10*mm, paper.getImageableX(), 0.01);
		assertEquals(20*mm, paper.getImageableY(), 0.01);
		assertEquals(594 - 40*mm, paper.getImageableWidth(), 0.01);
		assertEquals(841 - 25*mm, paper.getImageableHeight(), 0.01);
	}
}
