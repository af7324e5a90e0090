/*
 * Checked exception that carries the cause of a failed read of a request field.
 */
package unnamed;

/**
 * 请求参数无法生成或填入。
 */
public class ParamException extends Exception {
    public ParamException(String message, Throwable cause) {
        super(message, cause);
    }
}
