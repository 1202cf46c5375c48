/*
 * Stand-in for Firebase's ExecutorsRegistrar (Firebase is not in the build), whose thread checks
 * ActionDispatcher kinds 1 to 3 copy: they only need it as their receiver.
 */
package unnamed;

public final class ThreadFactoryOwner {
}
