/*
 * Opens files as FileInputStream objects for FileStreamFactory callers, closes them by casting
 * back to InputStream, and reports InputStream as the stream class.
 */
package ghost;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class InputStreamFactory implements FileStreamFactory{

	@Override
	public void close(Object inputStream) throws IOException {
		((InputStream)inputStream).close();
	}

	@Override
	public Object open(File file) throws FileNotFoundException {
		return new FileInputStream(file);
	}

	@Override
	public Class<InputStream> streamClass(){
		return InputStream.class;
	}

}
