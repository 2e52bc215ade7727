// Stands in for Compose UI's ContentScale constants (an Image's scaling; the stand-in's images are placeholders).
package unnamed;

public final class ContentScales {
    public static final Object Crop = new Object();
    public static final Object Fit = new Object();

    private ContentScales() {
    }
}
