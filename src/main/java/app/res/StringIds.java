/*
 * Maps each string name to an int identifier, held in public static final fields of a final class.
 * Fields set in place are compile-time constants; the rest are set once by the static block when
 * the class initializes. Values rise by one in name order from 2131886523.
 */
package app.res;

@SuppressWarnings("ALL")
public final class StringIds {
    public static final int abc_action_bar_home_description = 2131886523;
    public static final int abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description = 2131886525;
    public static final int abc_action_mode_done = 2131886526;
    public static final int abc_activity_chooser_view_see_all = 2131886527;
    public static final int abc_activitychooserview_choose_application = 2131886528;
    public static final int abc_capital_off = 2131886529;
    public static final int abc_capital_on = 2131886530;
    /**
     * The ten shortcut label names, from abc_menu_alt_shortcut_label to
     * abc_prepend_shortcut_label, are all blank finals, given 2131886531 through 2131886540 in the
     * static block.
     */
    public static final int abc_menu_alt_shortcut_label;
    public static final int abc_menu_ctrl_shortcut_label;
    public static final int abc_menu_delete_shortcut_label;
    public static final int abc_menu_enter_shortcut_label;
    public static final int abc_menu_function_shortcut_label;
    public static final int abc_menu_meta_shortcut_label;
    public static final int abc_menu_shift_shortcut_label;
    public static final int abc_menu_space_shortcut_label;
    public static final int abc_menu_sym_shortcut_label;
    public static final int abc_prepend_shortcut_label;
    public static final int abc_search_hint = 2131886541;
    public static final int abc_searchview_description_clear = 2131886542;
    public static final int abc_searchview_description_query = 2131886543;
    public static final int abc_searchview_description_search;
    public static final int abc_searchview_description_submit = 2131886545;
    public static final int abc_searchview_description_voice = 2131886546;
    public static final int abc_shareactionprovider_share_with = 2131886547;
    public static final int abc_shareactionprovider_share_with_application = 2131886548;
    public static final int abc_toolbar_collapse_description = 2131886549;
    /**
     * Jumps from the 2131886549 of abc_toolbar_collapse_description to 2131886788, and the next
     * field skips 2131886789.
     */
    public static final int search_menu_title = 2131886788;
    public static final int status_bar_notification_info_overflow = 2131886790;

    static {
        // Sets the twelve blank finals. abc_action_bar_up_description gets 2131886524, the slot
        // between the home and overflow descriptions declared above.
        abc_action_bar_up_description = 2131886524;
        abc_menu_alt_shortcut_label = 2131886531;
        abc_menu_ctrl_shortcut_label = 2131886532;
        abc_menu_delete_shortcut_label = 2131886533;
        abc_menu_enter_shortcut_label = 2131886534;
        abc_menu_function_shortcut_label = 2131886535;
        abc_menu_meta_shortcut_label = 2131886536;
        abc_menu_shift_shortcut_label = 2131886537;
        abc_menu_space_shortcut_label = 2131886538;
        abc_menu_sym_shortcut_label = 2131886539;
        abc_prepend_shortcut_label = 2131886540;
        // 2131886544 fills the gap between the query (2131886543) and submit (2131886545)
        // descriptions.
        abc_searchview_description_search = 2131886544;
    }
}
