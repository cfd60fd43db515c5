/*
 * Appends into the caller's own builder, so that builder changes and keeps the added text after
 * the call.
 */
package unnamed;

public final class PathBuilder {
    /**
     * Appends the name and the extension to the folder part and returns the whole path.
     */
    public static String build(StringBuilder folder, String name, String extension) {
        return folder.append(name).append(extension).toString();
    }
}
