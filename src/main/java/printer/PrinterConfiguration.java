/*
 * Reads printer settings from a properties file once, at construction, into public fields. Main
 * and both printing classes read these fields directly.
 */
package printer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * This class load data from (printer.properties) file where some printer attributes
 * like page orientation, paper type and others are configured.
 *
 */
class PrinterConfiguration{
	public int paperType; 
	public double top, left, right, bottom;
	public String font;
	public int fontSize;
	public int port;
	public int type;
	public int orientation;
	
	public PrinterConfiguration(String fileConfig) {
		Properties props = new Properties();
		try (FileInputStream in = new FileInputStream(fileConfig)) {
			props.load(in);
			// Every key is required: a missing key or malformed number makes parseInt or
			// parseDouble throw an unchecked exception, which is not caught here.
			type=Integer.parseInt(props.getProperty("type"));
			port = Integer.parseInt(props.getProperty("port"));
			paperType = Integer.parseInt(props.getProperty("paperType"));
			// Margins are stored in millimetres; createPaper converts them to points.
			top = Double.parseDouble(props.getProperty("top"));
			left= Double.parseDouble((props.getProperty("left")));
			right= Double.parseDouble(props.getProperty("right"));
			bottom= Double.parseDouble(props.getProperty("bottom"));
			font=props.getProperty("font");
			fontSize = Integer.parseInt(props.getProperty("fontSize")); 
			orientation=Integer.parseInt(props.getProperty("orientation"));
		} catch (IOException ex) {
			// A read failure is rethrown unchecked, so main stops before the server socket is
			// opened.
			throw new UncheckedIOException("Cannot read " + fileConfig, ex);
		}

	}
}
