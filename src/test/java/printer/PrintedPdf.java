/*
 * Lists the PDF folder, runs the job, then polls about every 100 ms for a PDF name that was absent
 * before, and reads its page count, page size and text with the pdfinfo and pdftotext tools;
 * result keeps what the job returned.
 */
package printer;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs a print job and reads the PDF that the printer stand-in (stubs/pdf-printer.sh)
 * writes for it to the folder PDF of the user's home.
 */
class PrintedPdf {
	static final File FOLDER = new File(System.getProperty("user.home"), "PDF");
	Object result;
	String text;
	int pages;
	double width, height;
	
	PrintedPdf(Callable<?> job) throws Exception {
		List<String> before = Arrays.asList(list());
		result = job.call();
		// 600 passes 100 ms apart wait about a minute for the file.
		for(int i=0; i<600; i++){
			for(String name : list()){
				File pdf = new File(FOLDER, name);
				if(before.contains(name) || !name.endsWith(".pdf")) continue;
				Process info = new ProcessBuilder("pdfinfo", pdf.getPath()).start();
				String out = new String(info.getInputStream().readAllBytes());
				// A file that pdfinfo cannot read is skipped and retried on the next pass.
				if(info.waitFor()!=0) continue;
				Matcher m = Pattern.compile("Pages:\\s+(\\d+)[\\s\\S]*Page size:\\s+([\\d.]+) x ([\\d.]+)").matcher(out);
				m.find();
				pages = Integer.parseInt(m.group(1));
				width = Double.parseDouble(m.group(2));
				height = Double.parseDouble(m.group(3));
				text = new String(new ProcessBuilder("pdftotext", "-layout", pdf.getPath(), "-").start().getInputStream().readAllBytes());
				return;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no PDF printed to "+FOLDER);
	}
	
	private static String[] list(){
		String[] names = FOLDER.list();
		// A missing folder lists as null, and returning an empty array lets the polling go on.
		return names==null ? new String[0] : names;
	}
}
