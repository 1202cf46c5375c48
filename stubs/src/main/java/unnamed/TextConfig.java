/*
 * Stand-in for the platform text settings that Compose's paragraph measuring is handed
 * (VariantHolder kind 5 passes it on to each ParagraphMeasure unread).
 */
package unnamed;

public final class TextConfig {
}
