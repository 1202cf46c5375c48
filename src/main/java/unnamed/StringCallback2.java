/*
 * A callback that receives one String through onText.
 */
package unnamed;

public interface StringCallback2 {
    void onText(String str);
}
