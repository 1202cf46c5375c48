/*
 * Stand-in for the Firebase/datatransport value that ViewModelHolder (a copy of one of those
 * libraries' providers) hands out. Those libraries are not in this build; the type is only named.
 */
package unnamed;

public final class ViewModelData {
}
