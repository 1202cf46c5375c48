/*
 * Callback for a start signal and for adding, removing or clearing ProxyRecord entries.
 */
package unnamed;

public interface ConnectionListener {
  void start();
  void addEntry(ProxyRecord record);
  void removeEntry(ProxyRecord record);
  void clear();
}
