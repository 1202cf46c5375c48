/*
 * The kind of a settings row. A row's kind is its view type in the row adapter (ItemClickCallback
 * answers getItemViewType with the ordinal), so the ordinals follow the row kinds of
 * ItemTypeDelegate: 0 add-subscription button, 1 text row with an icon, 2 button pair, 3 section
 * header, 4 self-check card, 5 text input, 6 link, 7 row with a value and an end icon, 8 shortcut,
 * 9 slider, 10 switch. The later kinds have delegates of their own: CardItemDecoration draws no
 * card behind PLAIN rows and joins GROUPED rows into one card.
 */
package unnamed;

public enum Category {
    ADD_SUBSCRIPTION,
    TEXT,
    BUTTON_GROUP,
    CATEGORY,
    SELF_CHECK,
    INPUT,
    SEARCH_OTHER,
    SLIDER,
    LIST,
    RANGE,
    CHECK,
    PLAIN,
    GROUPED,
    NETWORK_FILTER,
    NAMED_ENTRY
}
