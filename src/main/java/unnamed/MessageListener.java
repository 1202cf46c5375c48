/*
 * Callback that receives warning messages as strings.
 */
package unnamed;

public interface MessageListener {

    void onWarning(String str);

}
