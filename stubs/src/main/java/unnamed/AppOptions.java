/*
 * Stand-in for com.google.firebase.FirebaseOptions (Firebase is not in the build): the project id
 * and API key the topic requests are sent with.
 */
package unnamed;

public final class AppOptions {
    public final String projectId;
    public final String apiKey;

    public AppOptions(String projectId, String apiKey) {
        this.projectId = projectId;
        this.apiKey = apiKey;
    }
}
