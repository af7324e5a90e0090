/*
 * Receives a request's outcome: body text, progress values or an error code.
 */
package unnamed;

public interface TaskCallback {
	void onResult(String result);

	void onProgress(Integer ... values);

	void onError(int errorCode);
}
