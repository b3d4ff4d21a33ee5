/*
 * A style holder with no fields; its Builder always returns a new, empty instance.
 */
package app.template;

/**
 * Styling for NativeAdTemplateView. The default style sets nothing.
 */
public class NativeAdTemplateStyle {

    public static class Builder {
        public NativeAdTemplateStyle build() {
            return new NativeAdTemplateStyle();
        }
    }
}
