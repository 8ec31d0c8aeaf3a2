/*
 * Declares how to open and close a file stream whose runtime type streamClass reports.
 */
package ghost;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileStreamFactory {

	void close(Object stream) throws IOException;

	Object open(File file) throws FileNotFoundException;

	Class<?> streamClass();

}
