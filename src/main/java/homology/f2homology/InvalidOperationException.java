package homology.f2homology;

import java.io.Serializable;

/**
 * Exception thrown when f2-module operations are wrongly used, exemplified in matrix multiplication and unifying the keys of f2vectors.
 */
public class InvalidOperationException extends RuntimeException implements Serializable {
	
	/**
	 * Fixed version number for serialization of this unchecked exception.
	 */
	private static final long serialVersionUID = 1L;

	public InvalidOperationException(String s) {
		super(s);
	}
}
