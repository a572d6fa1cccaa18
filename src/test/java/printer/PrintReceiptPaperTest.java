/*
 * Prints a four-line receipt and expects one 216 pt wide page whose height grows with its lines.
 */
package printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PrintReceiptPaperTest {
	
	@Test
	public void receiptPrintsOnePageAsHighAsItsLines() throws Exception {
		PrinterConfiguration conf = new PrinterConfiguration("src/test/resources/receipt.properties");
		PrintedPdf pdf = new PrintedPdf(() -> new PrintReceiptPaper("Ticket 42#Tea 1.20#Soup 4.00#Total 5.20", conf));
		assertEquals(1, pdf.pages);
		assertEquals(216, pdf.width, 0.01);
		// Four lines of 12 x 1.05 = 12.6 pt make 50.4 pt, and adding 14 mm (about 39.69 pt) gives
		// about 90.09 pt.
		assertEquals(12*1.05*4 + (10+4)/25.4*72, pdf.height, 0.01);
		assertTrue(pdf.text, pdf.text.matches("(?s)\\s*Ticket 42\\s+Tea 1.20\\s+Soup 4.00\\s+Total 5.20\\s*"));
	}
}
