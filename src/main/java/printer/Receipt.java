package printer;

/**
 * Receipt(continuous) paper content, printed line by line as a Document.
 */
public class Receipt extends Document {
	
	public Receipt(String receipt, PrinterConfiguration conf){
		super(receipt, conf);
	}
}
