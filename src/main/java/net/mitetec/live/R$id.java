/*
 * Declares 1782 int identifiers as public static final fields of a final class that cannot be
 * instantiated. There are no methods, no mutable state and no call order to respect: other code
 * only reads a field by name. Every value begins with 0x7f09, and apart from cb_agree they lie
 * between 0x7f09058d and 0x7f0908eb or between 0x7f090aac and 0x7f090e41. Within those ranges a
 * larger value goes with a name that sorts later in plain character-code order, where digits come
 * before uppercase letters, uppercase before the underscore, and the underscore before lowercase
 * letters. Declaration order does not follow value order: the fields sit in several blocks, some
 * written in hexadecimal and some in decimal, so a value's numeric neighbour is often far away in
 * the file.
 */
package net.mitetec.live;

/**
 * Resource identifier constants for the user interface.
 */
public final class R$id {

  /**
   * Each field has a literal initializer, so it is a compile-time constant. Java copies such
   * constants into every class that reads them, which lets them serve as switch case labels, but a
   * class compiled against an old value keeps that value until it is recompiled. This field starts
   * the first declared run, which rises by one per field from 0x7f0906f7 here to 0x7f09073b at
   * rl_live_back, 69 fields in all. In decimal 0x7f0906f7 is 2131298039, that is 2131296256 for
   * 0x7f090000 plus 1783 for 0x6f7.
   */
  public static final int rl_ab_pk = 0x7f0906f7;

  public static final int rl_about_we = 0x7f0906f8;

  public static final int rl_access_cloaking = 0x7f0906f9;

  public static final int rl_actionbar = 0x7f0906fa;

  public static final int rl_alipay = 0x7f0906fb;

  public static final int rl_alipay_binding = 0x7f0906fc;

  public static final int rl_applicants = 0x7f0906fd;

  /**
   * rl_auto_greet (0x7f0906fe) comes before rl_auxiliary_tone_1 (0x7f0906ff) because the names
   * first differ at 't' (116) against 'x' (120).
   */
  public static final int rl_auto_greet = 0x7f0906fe;

  public static final int rl_auxiliary_tone_1 = 0x7f0906ff;

  /**
   * The low byte carries over here: 0x7f0906ff + 1 = 0x7f090700, which is 2131298047 + 1 =
   * 2131298048 in decimal. The value therefore still rises by exactly one from
   * rl_auxiliary_tone_1, even though the last two hex digits reset to 00.
   */
  public static final int rl_bag_fixed = 0x7f090700;

  public static final int rl_bag_luck = 0x7f090701;

  public static final int rl_bank_binding = 0x7f090702;

  public static final int rl_base_price = 0x7f090703;

  public static final int rl_bg = 0x7f090704;

  public static final int rl_birthdays = 0x7f090705;

  public static final int rl_blacklist = 0x7f090706;

  public static final int rl_bottom = 0x7f090707;

  public static final int rl_change_model = 0x7f090708;

  public static final int rl_chat_greet_content = 0x7f090709;

  public static final int rl_chat_room_cloaking = 0x7f09070a;

  public static final int rl_chat_switch = 0x7f09070b;

  public static final int rl_city = 0x7f09070c;

  public static final int rl_clear_cache = 0x7f09070d;

  public static final int rl_common = 0x7f09070e;

  public static final int rl_contact_information = 0x7f09070f;

  public static final int rl_content = 0x7f090710;

  public static final int rl_country_sel = 0x7f090711;

  /**
   * rl_coupons, rl_coupons_5, rl_coupons_8 and rl_coupons_popularity take 0x7f090712 to 0x7f090715
   * in that order. The bare prefix sorts first, and after the underscore '5' (53) and '8' (56)
   * come before 'p' (112). The digits in these names are part of the text and have no link to the
   * values.
   */
  public static final int rl_coupons = 0x7f090712;

  public static final int rl_coupons_5 = 0x7f090713;

  public static final int rl_coupons_8 = 0x7f090714;

  public static final int rl_coupons_popularity = 0x7f090715;

  public static final int rl_create_chat_room = 0x7f090716;

  public static final int rl_day_task = 0x7f090717;

  public static final int rl_doorsill = 0x7f090718;

  public static final int rl_draw = 0x7f090719;

  /**
   * rl_draw_content (0x7f09071a) is a prefix of rl_draw_content_root (0x7f09071b), so it gets the
   * smaller value. In the same way rl_draw (0x7f090719) comes before both.
   */
  public static final int rl_draw_content = 0x7f09071a;

  public static final int rl_draw_content_root = 0x7f09071b;

  public static final int rl_effect_setting = 0x7f09071c;

  public static final int rl_empty = 0x7f09071d;

  public static final int rl_family_cover = 0x7f09071e;

  public static final int rl_family_members = 0x7f09071f;

  public static final int rl_family_name = 0x7f090720;

  public static final int rl_family_notice = 0x7f090721;

  public static final int rl_family_profile_settings = 0x7f090722;

  public static final int rl_feedback = 0x7f090723;

  public static final int rl_font_size = 0x7f090724;

  public static final int rl_game_status = 0x7f090725;

  public static final int rl_gift_item = 0x7f090726;

  public static final int rl_gift_mall = 0x7f090727;

  public static final int rl_gift_select = 0x7f090728;

  public static final int rl_give_gift = 0x7f090729;

  public static final int rl_gold_item = 0x7f09072a;

  public static final int rl_gold_select = 0x7f09072b;

  public static final int rl_goto_notify = 0x7f09072c;

  public static final int rl_group_chat_head = 0x7f09072d;

  public static final int rl_head = 0x7f09072e;

  /**
   * rl_helper_seats (0x7f09072f) comes before rl_host_edit_draw (0x7f090730) because the names
   * first differ at 'e' against 'o', which also pushes the value across 0x...2f to 0x...30.
   */
  public static final int rl_helper_seats = 0x7f09072f;

  public static final int rl_host_edit_draw = 0x7f090730;

  public static final int rl_hutao_gold = 0x7f090731;

  public static final int rl_id_verification = 0x7f090732;

  public static final int rl_identification = 0x7f090733;

  public static final int rl_in_room = 0x7f090734;

  public static final int rl_into_authority = 0x7f090735;

  public static final int rl_invisibility_setting = 0x7f090736;

  public static final int rl_item = 0x7f090737;

  public static final int rl_join_room_list = 0x7f090738;

  public static final int rl_join_setting = 0x7f090739;

  public static final int rl_leave_and_delete = 0x7f09073a;

  /**
   * Last field of the first run, 0x7f09073b (2131298103). The next value, 0x7f09073c, belongs to
   * rl_live_notify, declared much later after two other runs, because "back" sorts before
   * "notify".
   */
  public static final int rl_live_back = 0x7f09073b;

  /**
   * Starts the second declared run, 0x7f0905a4 (2131297700) up to 0x7f0906f6 at rlSeekBar, 339
   * fields. Its values sit below the first run even though it is declared after it. The value just
   * below, 0x7f0905a3, belongs to rc_conversation_item at the end of the third run, because "item"
   * sorts before "list".
   */
  public static final int rc_conversation_list = 0x7f0905a4;

  public static final int rc_conversation_list_empty_layout = 0x7f0905a5;

  public static final int rc_conversation_msg_block = 0x7f0905a6;

  public static final int rc_conversation_no_disturb = 0x7f0905a7;

  public static final int rc_conversation_notification_container = 0x7f0905a8;

  public static final int rc_conversation_notification_textView = 0x7f0905a9;

  public static final int rc_conversation_portrait = 0x7f0905aa;

  public static final int rc_conversation_portrait_rl = 0x7f0905ab;

  public static final int rc_conversation_read_receipt = 0x7f0905ac;

  public static final int rc_conversation_status = 0x7f0905ad;

  public static final int rc_conversation_time = 0x7f0905ae;

  public static final int rc_conversation_title = 0x7f0905af;

  public static final int rc_conversation_unread = 0x7f0905b0;

  public static final int rc_conversation_unread_bg = 0x7f0905b1;

  public static final int rc_conversation_unread_count = 0x7f0905b2;

  /**
   * rc_conversation_unread_count (0x7f0905b2) comes before this field (0x7f0905b3) because after
   * "rc_conversation" the underscore (95) sorts before 'l' (108). For that reason every
   * rc_conversation_ name in this block has a lower value than the rc_conversationlist_ names.
   */
  public static final int rc_conversationlist_notice_container = 0x7f0905b3;

  public static final int rc_conversationlist_notice_icon_iv = 0x7f0905b4;

  public static final int rc_conversationlist_notice_tv = 0x7f0905b5;

  public static final int rc_count_down = 0x7f0905b6;

  public static final int rc_cs_btn_cancel = 0x7f0905b7;

  public static final int rc_cs_btn_ok = 0x7f0905b8;

  public static final int rc_cs_btn_select = 0x7f0905b9;

  public static final int rc_cs_evaluate_content = 0x7f0905ba;

  public static final int rc_cs_group_checkBox = 0x7f0905bb;

  public static final int rc_cs_group_dialog_listView = 0x7f0905bc;

  public static final int rc_cs_msg = 0x7f0905bd;

  public static final int rc_cs_resolved = 0x7f0905be;

  /**
   * rc_cs_resolved (0x7f0905be), rc_cs_resolved_or_not (0x7f0905bf) and rc_cs_resolving
   * (0x7f0905c0) follow text order: "resolved" is a prefix of "resolved_or_not", and both come
   * before "resolving" because 'e' (101) sorts before 'i' (105) at the first difference.
   */
  public static final int rc_cs_resolved_or_not = 0x7f0905bf;

  public static final int rc_cs_resolving = 0x7f0905c0;

  public static final int rc_cs_rootView = 0x7f0905c1;

  public static final int rc_cs_stars = 0x7f0905c2;

  public static final int rc_cs_tv_divide = 0x7f0905c3;

  public static final int rc_cs_tv_group_name = 0x7f0905c4;

  public static final int rc_cs_tv_title = 0x7f0905c5;

  public static final int rc_cs_unresolved = 0x7f0905c6;

  public static final int rc_cs_yes_no = 0x7f0905c7;

  /**
   * This name has an uppercase C inside it, but the case only matters where two names first
   * differ. Here the first difference with rc_cs_yes_no (0x7f0905c7) is "cs" against "de", so this
   * field is simply the next value, 0x7f0905c8.
   */
  public static final int rc_debounceClick_last_timestamp = 0x7f0905c8;

  public static final int rc_destruct_click = 0x7f0905c9;

  public static final int rc_destruct_click_hint = 0x7f0905ca;

  public static final int rc_dialog_bottom_container = 0x7f0905cb;

  public static final int rc_dialog_bottom_item_cancel = 0x7f0905cc;

  public static final int rc_dialog_popup_item_name = 0x7f0905cd;

  public static final int rc_divider = 0x7f0905ce;

  public static final int rc_download_failed = 0x7f0905cf;

  public static final int rc_download_progress = 0x7f0905d0;

  public static final int rc_duration = 0x7f0905d1;

  public static final int rc_edit = 0x7f0905d2;

  public static final int rc_edit_text = 0x7f0905d3;

  public static final int rc_emoticon_pager_container = 0x7f0905d4;

  public static final int rc_emoticon_tab_add = 0x7f0905d5;

  public static final int rc_emoticon_tab_iv = 0x7f0905d6;

  public static final int rc_emoticon_tab_setting = 0x7f0905d7;

  public static final int rc_emoticon_toggle = 0x7f0905d8;

  public static final int rc_emotion_scroll_tab = 0x7f0905d9;

  public static final int rc_emotion_tab_bar = 0x7f0905da;

  public static final int rc_empty_tv = 0x7f0905db;

  public static final int rc_et_search = 0x7f0905dc;

  public static final int rc_evaluate_level = 0x7f0905dd;

  public static final int rc_ext_amap = 0x7f0905de;

  public static final int rc_ext_attached_info_container = 0x7f0905df;

  public static final int rc_ext_board_container = 0x7f0905e0;

  public static final int rc_ext_emoji_item = 0x7f0905e1;

  public static final int rc_ext_input_container = 0x7f0905e2;

  public static final int rc_ext_loading = 0x7f0905e3;

  public static final int rc_ext_location_marker = 0x7f0905e4;

  public static final int rc_ext_my_location = 0x7f0905e5;

  public static final int rc_ext_plugin_icon = 0x7f0905e6;

  public static final int rc_ext_plugin_title = 0x7f0905e7;

  public static final int rc_extension = 0x7f0905e8;

  public static final int rc_fail_image = 0x7f0905e9;

  public static final int rc_filtered_location_list = 0x7f0905ea;

  public static final int rc_fm_ll_storage_folder_list_load = 0x7f0905eb;

  public static final int rc_fm_lv_storage_folder_list_files = 0x7f0905ec;

  public static final int rc_fm_pb_storage_folder_list_load_progress = 0x7f0905ed;

  public static final int rc_fm_tv_no_file_message = 0x7f0905ee;

  public static final int rc_fm_tv_storage_folder_list_load_message = 0x7f0905ef;

  public static final int rc_fragment = 0x7f0905f0;

  public static final int rc_frame = 0x7f0905f1;

  public static final int rc_gif_preview = 0x7f0905f2;

  public static final int rc_gif_progress = 0x7f0905f3;

  public static final int rc_gif_txt = 0x7f0905f4;

  public static final int rc_gifview = 0x7f0905f5;

  public static final int rc_icon = 0x7f0905f6;

  public static final int rc_image = 0x7f0905f7;

  public static final int rc_img = 0x7f0905f8;

  public static final int rc_img_header_network = 0x7f0905f9;

  public static final int rc_indicator = 0x7f0905fa;

  public static final int rc_input_extension = 0x7f0905fb;

  public static final int rc_input_main = 0x7f0905fc;

  public static final int rc_input_switch = 0x7f0905fd;

  /**
   * rc_item0 to rc_item9 take 0x7f0905fe to 0x7f090607 in digit order. Partway through the hex
   * digits carry: rc_item1 is 0x7f0905ff (2131297791) and rc_item2 is 0x7f090600 (2131297792). The
   * names differ only in their last character, so a typo between two of them compiles and quietly
   * selects a different id.
   */
  public static final int rc_item0 = 0x7f0905fe;

  public static final int rc_item1 = 0x7f0905ff;

  public static final int rc_item2 = 0x7f090600;

  public static final int rc_item3 = 0x7f090601;

  public static final int rc_item4 = 0x7f090602;

  public static final int rc_item5 = 0x7f090603;

  public static final int rc_item6 = 0x7f090604;

  public static final int rc_item7 = 0x7f090605;

  public static final int rc_item8 = 0x7f090606;

  public static final int rc_item9 = 0x7f090607;

  /**
   * rc_item9 (0x7f090607) comes before this field (0x7f090608) because the digit '9' (57) sorts
   * before the underscore (95). Every rc_itemN field therefore has a lower value than
   * rc_item_conversation.
   */
  public static final int rc_item_conversation = 0x7f090608;

  public static final int rc_iv_press_back = 0x7f090609;

  public static final int rc_layout = 0x7f09060a;

  public static final int rc_layout_msg_list = 0x7f09060b;

  public static final int rc_layout_network = 0x7f09060c;

  public static final int rc_left = 0x7f09060d;

  public static final int rc_left_portrait = 0x7f09060e;

  public static final int rc_length = 0x7f09060f;

  public static final int rc_list = 0x7f090610;

  public static final int rc_list_dialog_popup_options = 0x7f090611;

  public static final int rc_list_nearby = 0x7f090612;

  public static final int rc_listview_select_member = 0x7f090613;

  public static final int rc_local_user_view = 0x7f090614;

  public static final int rc_location = 0x7f090615;

  public static final int rc_location_content = 0x7f090616;

  public static final int rc_location_marker_title = 0x7f090617;

  public static final int rc_logo = 0x7f090618;

  public static final int rc_main = 0x7f090619;

  public static final int rc_mention_message_count = 0x7f09061a;

  public static final int rc_menu_bar = 0x7f09061b;

  public static final int rc_menu_container = 0x7f09061c;

  public static final int rc_menu_icon = 0x7f09061d;

  public static final int rc_menu_item_text = 0x7f09061e;

  public static final int rc_menu_line = 0x7f09061f;

  public static final int rc_menu_title = 0x7f090620;

  public static final int rc_message = 0x7f090621;

  public static final int rc_message_list = 0x7f090622;

  public static final int rc_message_send_failed = 0x7f090623;

  public static final int rc_msg = 0x7f090624;

  public static final int rc_msg_canceled = 0x7f090625;

  public static final int rc_msg_iv_file_type_image = 0x7f090626;

  public static final int rc_msg_iv_reference = 0x7f090627;

  public static final int rc_msg_pb_file_upload_progress = 0x7f090628;

  public static final int rc_msg_tv_file_name = 0x7f090629;

  public static final int rc_msg_tv_file_size = 0x7f09062a;

  public static final int rc_msg_tv_reference_content = 0x7f09062b;

  public static final int rc_msg_tv_reference_file_name = 0x7f09062c;

  public static final int rc_msg_tv_reference_name = 0x7f09062d;

  public static final int rc_msg_tv_reference_send_content = 0x7f09062e;

  public static final int rc_nearby_address = 0x7f09062f;

  public static final int rc_nearby_checked = 0x7f090630;

  public static final int rc_nearby_name = 0x7f090631;

  public static final int rc_new = 0x7f090632;

  public static final int rc_new_message_count = 0x7f090633;

  public static final int rc_new_message_number = 0x7f090634;

  public static final int rc_notification_container = 0x7f090635;

  public static final int rc_observer_hint_message = 0x7f090636;

  public static final int rc_pager = 0x7f090637;

  public static final int rc_pager_fragment = 0x7f090638;

  /**
   * rc_participant_portait_container (0x7f090639) is a prefix of
   * rc_participant_portait_container_1 (0x7f09063a), so the plain name takes the smaller value.
   * The spelling must match exactly wherever it is used, because a corrected spelling would name a
   * different field.
   */
  public static final int rc_participant_portait_container = 0x7f090639;

  public static final int rc_participant_portait_container_1 = 0x7f09063a;

  public static final int rc_photoView = 0x7f09063b;

  public static final int rc_phrases_tv = 0x7f09063c;

  public static final int rc_play_video = 0x7f09063d;

  public static final int rc_plugin_layout = 0x7f09063e;

  public static final int rc_plugin_toggle = 0x7f09063f;

  public static final int rc_popup_bg = 0x7f090640;

  public static final int rc_portrait = 0x7f090641;

  public static final int rc_portrait_right = 0x7f090642;

  public static final int rc_pre_progress = 0x7f090643;

  public static final int rc_progress = 0x7f090644;

  public static final int rc_rating_bar = 0x7f090645;

  public static final int rc_read_receipt = 0x7f090646;

  public static final int rc_read_receipt_request = 0x7f090647;

  public static final int rc_read_receipt_status = 0x7f090648;

  public static final int rc_reference_cancel = 0x7f090649;

  public static final int rc_reference_content = 0x7f09064a;

  public static final int rc_reference_root_view = 0x7f09064b;

  public static final int rc_reference_sender_name = 0x7f09064c;

  public static final int rc_reference_vertical_mark = 0x7f09064d;

  public static final int rc_reference_window_text = 0x7f09064e;

  public static final int rc_refresh = 0x7f09064f;

  public static final int rc_refresh_progress = 0x7f090650;

  public static final int rc_remote_user_container = 0x7f090651;

  public static final int rc_remote_user_container_1 = 0x7f090652;

  public static final int rc_remote_user_container_2 = 0x7f090653;

  public static final int rc_remoteuser_horizontalScrollView = 0x7f090654;

  public static final int rc_resolve_progress = 0x7f090655;

  public static final int rc_right = 0x7f090656;

  public static final int rc_right_portrait = 0x7f090657;

  public static final int rc_scroll = 0x7f090658;

  public static final int rc_scroll_item = 0x7f090659;

  public static final int rc_search = 0x7f09065a;

  public static final int rc_search_address = 0x7f09065b;

  public static final int rc_search_btn = 0x7f09065c;

  public static final int rc_search_ed = 0x7f09065d;

  public static final int rc_search_list = 0x7f09065e;

  public static final int rc_search_name = 0x7f09065f;

  public static final int rc_selected = 0x7f090660;

  public static final int rc_send = 0x7f090661;

  public static final int rc_send_toggle = 0x7f090662;

  public static final int rc_sent_status = 0x7f090663;

  public static final int rc_setting_item = 0x7f090664;

  /**
   * rc_sidebar (0x7f090665) comes before rc_sight_duration (0x7f090666) because the names first
   * differ at 'd' against 'g'. The rc_sight_ fields then run consecutively from 0x7f090666 to
   * 0x7f09066b.
   */
  public static final int rc_sidebar = 0x7f090665;

  public static final int rc_sight_duration = 0x7f090666;

  public static final int rc_sight_operation = 0x7f090667;

  public static final int rc_sight_operation_icon = 0x7f090668;

  public static final int rc_sight_progress = 0x7f090669;

  public static final int rc_sight_tag = 0x7f09066a;

  public static final int rc_sight_thumb = 0x7f09066b;

  public static final int rc_start_download = 0x7f09066c;

  public static final int rc_status_bar = 0x7f09066d;

  public static final int rc_status_bar_image = 0x7f09066e;

  public static final int rc_status_bar_text = 0x7f09066f;

  public static final int rc_sub_menu_divider_line = 0x7f090670;

  public static final int rc_sub_menu_title = 0x7f090671;

  public static final int rc_submit_button = 0x7f090672;

  public static final int rc_submit_message = 0x7f090673;

  public static final int rc_switch_button = 0x7f090674;

  public static final int rc_switch_divider = 0x7f090675;

  public static final int rc_switch_layout = 0x7f090676;

  public static final int rc_switch_to_keyboard = 0x7f090677;

  public static final int rc_switch_to_menu = 0x7f090678;

  public static final int rc_text = 0x7f090679;

  public static final int rc_text_header_network = 0x7f09067a;

  public static final int rc_time = 0x7f09067b;

  public static final int rc_title = 0x7f09067c;

  public static final int rc_title_bar = 0x7f09067d;

  public static final int rc_title_layout = 0x7f09067e;

  public static final int rc_toolbar = 0x7f09067f;

  public static final int rc_toolbar_close = 0x7f090680;

  public static final int rc_toolbar_hide = 0x7f090681;

  public static final int rc_top_container = 0x7f090682;

  public static final int rc_tv_search_no_results = 0x7f090683;

  public static final int rc_txt = 0x7f090684;

  public static final int rc_unread_message = 0x7f090685;

  public static final int rc_unread_message_count = 0x7f090686;

  public static final int rc_unread_message_icon = 0x7f090687;

  public static final int rc_unread_message_layout = 0x7f090688;

  public static final int rc_unread_message_right = 0x7f090689;

  public static final int rc_unread_view_left = 0x7f09068a;

  public static final int rc_user_icons = 0x7f09068b;

  public static final int rc_user_name = 0x7f09068c;

  public static final int rc_user_portrait = 0x7f09068d;

  public static final int rc_user_portrait_layout = 0x7f09068e;

  public static final int rc_user_text = 0x7f09068f;

  public static final int rc_v_edit = 0x7f090690;

  public static final int rc_view_pager = 0x7f090691;

  public static final int rc_voice = 0x7f090692;

  public static final int rc_voice_bg = 0x7f090693;

  public static final int rc_voice_download_error = 0x7f090694;

  public static final int rc_voice_send = 0x7f090695;

  public static final int rc_voice_toggle = 0x7f090696;

  public static final int rc_voice_unread = 0x7f090697;

  public static final int rc_voip_add_btn = 0x7f090698;

  public static final int rc_voip_call_answer_btn = 0x7f090699;

  public static final int rc_voip_call_hang_up = 0x7f09069a;

  public static final int rc_voip_call_info_layout = 0x7f09069b;

  public static final int rc_voip_call_minimize = 0x7f09069c;

  public static final int rc_voip_call_more = 0x7f09069d;

  public static final int rc_voip_call_mute = 0x7f09069e;

  public static final int rc_voip_call_mute_btn = 0x7f09069f;

  public static final int rc_voip_call_remind_info = 0x7f0906a0;

  public static final int rc_voip_camera = 0x7f0906a1;

  public static final int rc_voip_camera_btn = 0x7f0906a2;

  public static final int rc_voip_container = 0x7f0906a3;

  public static final int rc_voip_control_layout = 0x7f0906a4;

  public static final int rc_voip_disable_camera = 0x7f0906a5;

  public static final int rc_voip_disable_camera_btn = 0x7f0906a6;

  public static final int rc_voip_disable_camera_text = 0x7f0906a7;

  public static final int rc_voip_handfree = 0x7f0906a8;

  public static final int rc_voip_handfree_btn = 0x7f0906a9;

  public static final int rc_voip_media_type = 0x7f0906aa;

  public static final int rc_voip_member_state = 0x7f0906ab;

  public static final int rc_voip_members_container = 0x7f0906ac;

  public static final int rc_voip_members_container_gridView = 0x7f0906ad;

  public static final int rc_voip_minimize = 0x7f0906ae;

  public static final int rc_voip_minimize_outgoing = 0x7f0906af;

  /**
   * rc_voip_minimize_outgoing (0x7f0906af) comes before this field (0x7f0906b0) because "mi" sorts
   * before "mu". The uppercase V and C later in the name never take part in the comparison, since
   * the names already differ earlier.
   */
  public static final int rc_voip_multiVideoCall_minimize = 0x7f0906b0;

  public static final int rc_voip_remind = 0x7f0906b1;

  public static final int rc_voip_signal = 0x7f0906b2;

  public static final int rc_voip_switch_camera = 0x7f0906b3;

  public static final int rc_voip_time = 0x7f0906b4;

  public static final int rc_voip_title = 0x7f0906b5;

  public static final int rc_voip_two_btn = 0x7f0906b6;

  public static final int rc_voip_user_name = 0x7f0906b7;

  public static final int rc_voip_user_portrait = 0x7f0906b8;

  public static final int rc_waiting_container = 0x7f0906b9;

  public static final int rc_warning = 0x7f0906ba;

  public static final int rc_web_download_failed = 0x7f0906bb;

  public static final int rc_web_download_text = 0x7f0906bc;

  public static final int rc_web_progress = 0x7f0906bd;

  public static final int rc_web_progressbar = 0x7f0906be;

  public static final int rc_webview = 0x7f0906bf;

  public static final int rc_whiteboard = 0x7f0906c0;

  /**
   * The four rc_wi_ad_ fields (0x7f0906c1 to 0x7f0906c4) close the rc_ group. Any name starting
   * with "rc_" sorts before one starting with "rcy", since '_' (95) is below 'y' (121), so
   * rcy_view follows at 0x7f0906c5.
   */
  public static final int rc_wi_ad_iv_file_check_state = 0x7f0906c1;

  public static final int rc_wi_ad_iv_file_icon = 0x7f0906c2;

  public static final int rc_wi_ad_tv_file_details = 0x7f0906c3;

  public static final int rc_wi_ad_tv_file_name = 0x7f0906c4;

  /**
   * rcy_view and the rcy_view_ variants take 0x7f0906c5 to 0x7f0906d3. The bare name comes first,
   * and after the underscore "a", "b", "his", "left", "member", "prices", "right", "right_hot",
   * "skills", "speech", "text", "topics", "user" and "video" follow in plain text order.
   */
  public static final int rcy_view = 0x7f0906c5;

  public static final int rcy_view_a = 0x7f0906c6;

  public static final int rcy_view_b = 0x7f0906c7;

  public static final int rcy_view_his = 0x7f0906c8;

  public static final int rcy_view_left = 0x7f0906c9;

  public static final int rcy_view_member = 0x7f0906ca;

  public static final int rcy_view_prices = 0x7f0906cb;

  public static final int rcy_view_right = 0x7f0906cc;

  public static final int rcy_view_right_hot = 0x7f0906cd;

  public static final int rcy_view_skills = 0x7f0906ce;

  public static final int rcy_view_speech = 0x7f0906cf;

  public static final int rcy_view_text = 0x7f0906d0;

  public static final int rcy_view_topics = 0x7f0906d1;

  public static final int rcy_view_user = 0x7f0906d2;

  public static final int rcy_view_video = 0x7f0906d3;

  /**
   * read_alltext_line (0x7f0906d4) follows rcy_view_video because "rc" sorts before "re" ('c' 99
   * against 'e' 101). A name that starts differently, such as the rl_ block, sorts in its own
   * place and does not join the rc group.
   */
  public static final int read_alltext_line = 0x7f0906d4;

  public static final int real_time_location_bar = 0x7f0906d5;

  public static final int real_time_location_text = 0x7f0906d6;

  public static final int receiving_calls_line = 0x7f0906d7;

  public static final int record = 0x7f0906d8;

  public static final int rectangles = 0x7f0906d9;

  public static final int recycler = 0x7f0906da;

  /**
   * recycler (0x7f0906da), recyclerView (0x7f0906db) and recycler_gold (0x7f0906dc) show the case
   * rule: the bare prefix comes first, then uppercase 'V' (86) before the underscore (95).
   * recycler_hutao at 0x7f0906dd follows because 'g' comes before 'h'.
   */
  public static final int recyclerView = 0x7f0906db;

  public static final int recycler_gold = 0x7f0906dc;

  public static final int recycler_hutao = 0x7f0906dd;

  public static final int refreshLayout = 0x7f0906de;

  public static final int refresh_loading_indicator = 0x7f0906df;

  public static final int refresh_status_textview = 0x7f0906e0;

  public static final int rel_group_intro = 0x7f0906e1;

  /**
   * rel_group_intro (0x7f0906e1) comes before reltive_voip_outgoing_audio_title (0x7f0906e2)
   * because after "rel" the underscore (95) sorts before 't' (116). That is why the longer name
   * follows even though it reads as a different word.
   */
  public static final int reltive_voip_outgoing_audio_title = 0x7f0906e2;

  public static final int remote_video_view_container = 0x7f0906e3;

  public static final int render_compare = 0x7f0906e4;

  public static final int replay_text = 0x7f0906e5;

  public static final int reset = 0x7f0906e6;

  public static final int restart = 0x7f0906e7;

  public static final int result_img = 0x7f0906e8;

  public static final int result_layout = 0x7f0906e9;

  public static final int result_txt = 0x7f0906ea;

  public static final int retry_btn = 0x7f0906eb;

  public static final int retry_layout = 0x7f0906ec;

  /**
   * retry_layout (0x7f0906ec) comes before reverseSawtooth (0x7f0906ed) because "ret" sorts before
   * "rev". The uppercase S later in this name has no effect, since the names already differ
   * earlier.
   */
  public static final int reverseSawtooth = 0x7f0906ed;

  /**
   * rg_play_mode (0x7f0906ee) and rg_type (0x7f0906ef) follow reverseSawtooth because "re" sorts
   * before "rg". They are followed by the right family, which begins with "ri".
   */
  public static final int rg_play_mode = 0x7f0906ee;

  public static final int rg_type = 0x7f0906ef;

  /**
   * right (0x7f0906f0), right_icon, right_side and right_to_left (0x7f0906f3) follow plain text
   * order. The bare word comes first, and after the underscore "icon" < "side" < "to_left" by
   * their first letters.
   */
  public static final int right = 0x7f0906f0;

  public static final int right_icon = 0x7f0906f1;

  public static final int right_side = 0x7f0906f2;

  public static final int right_to_left = 0x7f0906f3;

  public static final int ripple_layout = 0x7f0906f4;

  /**
   * rlAlbum (0x7f0906f5) and rlSeekBar (0x7f0906f6) come just before rl_ab_pk (0x7f0906f7) at the
   * top of the class, because uppercase 'A' (65) and 'S' (83) both sort before the underscore
   * (95). This is where the end of the second run meets the start of the first.
   */
  public static final int rlAlbum = 0x7f0906f5;

  /**
   * Last field of the second run. Its value, 0x7f0906f6 (2131298038), is one below rl_ab_pk's
   * 0x7f0906f7 (2131298039).
   */
  public static final int rlSeekBar = 0x7f0906f6;

  /**
   * Starts the third declared run, 0x7f09058d (2131297677) up to 0x7f0905a3 at
   * rc_conversation_item, 23 fields. These are the lowest values written in hexadecimal in the
   * class. rc_action_bar_title comes before rc_actionbar (0x7f09058e) because the underscore (95)
   * sorts before 'b' (98).
   */
  public static final int rc_action_bar_title = 0x7f09058d;

  public static final int rc_actionbar = 0x7f09058e;

  public static final int rc_ad_iv_file_list_go_back = 0x7f09058f;

  public static final int rc_ad_ll_file_list_title = 0x7f090590;

  public static final int rc_ad_tv_file_list_select_state = 0x7f090591;

  public static final int rc_ad_tv_file_list_title = 0x7f090592;

  public static final int rc_audio_input_toggle = 0x7f090593;

  public static final int rc_audio_state_image = 0x7f090594;

  public static final int rc_audio_state_text = 0x7f090595;

  public static final int rc_audio_timer = 0x7f090596;

  public static final int rc_back = 0x7f090597;

  public static final int rc_base_container = 0x7f090598;

  public static final int rc_bottom_button_container = 0x7f090599;

  public static final int rc_btn_cancel = 0x7f09059a;

  public static final int rc_btn_ok = 0x7f09059b;

  public static final int rc_checkbox = 0x7f09059c;

  public static final int rc_cl_content = 0x7f09059d;

  public static final int rc_close_button = 0x7f09059e;

  public static final int rc_container_layout = 0x7f09059f;

  /**
   * rc_content (0x7f0905a0) comes before rc_conversation_content (0x7f0905a1) because "cont" sorts
   * before "conv" ('t' 116 against 'v' 118). The rc_conversation_ fields then continue without a
   * break across the end of this block and into the block at the top.
   */
  public static final int rc_content = 0x7f0905a0;

  public static final int rc_conversation_content = 0x7f0905a1;

  public static final int rc_conversation_date = 0x7f0905a2;

  /**
   * Last field of the third run, 0x7f0905a3 (2131297699). One more gives 0x7f0905a4, held by
   * rc_conversation_list at the start of the second run.
   */
  public static final int rc_conversation_item = 0x7f0905a3;

    /**
     * Carries on from rl_live_back (0x7f09073b) with 0x7f09073c, starting the fourth declared run,
     * which ends at sobot_recording_hint. The aligned columns in this block are only whitespace
     * and do not affect the values.
     */
    public static final int rl_live_notify        = 0x7f09073c;
    /**
     * rl_live_notify (0x7f09073c) comes before rl_liveing (0x7f09073d) because after "rl_live" the
     * underscore (95) sorts before 'i' (105). rl_location follows at 0x7f09073e because "liv"
     * sorts before "loc".
     */
    public static final int rl_liveing            = 0x7f09073d;
    public static final int rl_location           = 0x7f09073e;
    public static final int rl_lock_msg_list      = 0x7f09073f;
    public static final int rl_login_pw           = 0x7f090740;
    public static final int rl_lucky_root         = 0x7f090741;
    public static final int rl_lyric_audience     = 0x7f090742;
    public static final int rl_manage_list        = 0x7f090743;
    public static final int rl_material_lib       = 0x7f090744;
    /**
     * rl_messag (0x7f090745) comes before rl_msg_normal (0x7f090746) because "me" sorts before
     * "ms". The shortened spelling is part of the identifier and has to be written exactly as it
     * is.
     */
    public static final int rl_messag             = 0x7f090745;
    public static final int rl_msg_normal         = 0x7f090746;
    public static final int rl_multi_language     = 0x7f090747;
    public static final int rl_my_data            = 0x7f090748;
    public static final int rl_my_family          = 0x7f090749;
    public static final int rl_my_income          = 0x7f09074a;
    public static final int rl_my_room            = 0x7f09074b;
    public static final int rl_my_wallet          = 0x7f09074c;
    public static final int rl_name_attestation   = 0x7f09074d;
    public static final int rl_new_fans_notify    = 0x7f09074e;
    public static final int rl_nick_name          = 0x7f09074f;
    public static final int rl_normal_seats       = 0x7f090750;
    public static final int rl_normal_setting     = 0x7f090751;
    public static final int rl_normal_state       = 0x7f090752;
    public static final int rl_normal_talk        = 0x7f090753;
    public static final int rl_not_read           = 0x7f090754;
    public static final int rl_occupation         = 0x7f090755;
    public static final int rl_online_invisibility = 0x7f090756;
    public static final int rl_orgin              = 0x7f090757;
    public static final int rl_personal_detail_room_cloaking = 0x7f090758;
    public static final int rl_personal_profile   = 0x7f090759;
    public static final int rl_phone_bind         = 0x7f09075a;
    public static final int rl_pk_progress        = 0x7f09075b;
    public static final int rl_pk_records         = 0x7f09075c;
    public static final int rl_pk_seek_bar        = 0x7f09075d;
    public static final int rl_pk_value           = 0x7f09075e;
    public static final int rl_popup_dialog_prompt_message = 0x7f09075f;
    public static final int rl_popup_dialog_title = 0x7f090760;
    public static final int rl_pre_video_view     = 0x7f090761;
    public static final int rl_privacy            = 0x7f090762;
    public static final int rl_professional       = 0x7f090763;
    public static final int rl_progress           = 0x7f090764;
    public static final int rl_publisher_list     = 0x7f090765;
    public static final int rl_publisher_seat     = 0x7f090766;
    public static final int rl_publisher_seat_ani_left = 0x7f090767;
    public static final int rl_publisher_seat_ani_right = 0x7f090768;
    public static final int rl_publisher_seat_left = 0x7f090769;
    public static final int rl_publisher_seat_right = 0x7f09076a;
    public static final int rl_push_setting       = 0x7f09076b;
    public static final int rl_rank               = 0x7f09076c;
    public static final int rl_receiving_calls    = 0x7f09076d;
    public static final int rl_remain_time        = 0x7f09076e;
    public static final int rl_report             = 0x7f09076f;
    public static final int rl_room_greet_content = 0x7f090770;
    public static final int rl_room_greet_setting = 0x7f090771;
    public static final int rl_room_name          = 0x7f090772;
    public static final int rl_room_notice        = 0x7f090773;
    public static final int rl_root               = 0x7f090774;
    public static final int rl_root_arc           = 0x7f090775;
    public static final int rl_root_title         = 0x7f090776;
    public static final int rl_rule               = 0x7f090777;
    public static final int rl_school             = 0x7f090778;
    public static final int rl_search_page        = 0x7f090779;
    public static final int rl_search_top         = 0x7f09077a;
    /**
     * rl_seat_amination_a, rl_seat_amination_b and rl_seat_amination_top (0x7f09077b to
     * 0x7f09077d) are separate fields from rl_seat_animation_a and rl_seat_animation_b
     * (0x7f09077e, 0x7f09077f). They come first because "am" sorts before "an", so swapping one
     * spelling for the other changes the id.
     */
    public static final int rl_seat_amination_a   = 0x7f09077b;
    public static final int rl_seat_amination_b   = 0x7f09077c;
    public static final int rl_seat_amination_top = 0x7f09077d;
    public static final int rl_seat_animation_a   = 0x7f09077e;
    public static final int rl_seat_animation_b   = 0x7f09077f;
    public static final int rl_seat_mic           = 0x7f090780;
    public static final int rl_seats              = 0x7f090781;
    public static final int rl_sendflyerhistory   = 0x7f090782;
    public static final int rl_service_price      = 0x7f090783;
    public static final int rl_sex                = 0x7f090784;
    public static final int rl_show_enter_effect  = 0x7f090785;
    public static final int rl_show_gift_effect   = 0x7f090786;
    public static final int rl_show_head_gif      = 0x7f090787;
    public static final int rl_show_room_atmosphere = 0x7f090788;
    public static final int rl_show_vip_font      = 0x7f090789;
    public static final int rl_sign_name          = 0x7f09078a;
    public static final int rl_signed_host        = 0x7f09078b;
    public static final int rl_singer_song        = 0x7f09078c;
    public static final int rl_skill_account      = 0x7f09078d;
    public static final int rl_skill_img          = 0x7f09078e;
    public static final int rl_skill_sw           = 0x7f09078f;
    public static final int rl_skill_voice        = 0x7f090790;
    public static final int rl_small_draw         = 0x7f090791;
    public static final int rl_speed_dating       = 0x7f090792;
    public static final int rl_start_order        = 0x7f090793;
    public static final int rl_state_bg           = 0x7f090794;
    /**
     * rl_supporter_a1 to rl_supporter_a3 (0x7f090795 to 0x7f090797) come before rl_supporter_b1 to
     * rl_supporter_b3 (0x7f090798 to 0x7f09079a). The letter decides first and then the digit.
     */
    public static final int rl_supporter_a1       = 0x7f090795;
    public static final int rl_supporter_a2       = 0x7f090796;
    public static final int rl_supporter_a3       = 0x7f090797;
    public static final int rl_supporter_b1       = 0x7f090798;
    public static final int rl_supporter_b2       = 0x7f090799;
    public static final int rl_supporter_b3       = 0x7f09079a;
    public static final int rl_talk_type          = 0x7f09079b;
    public static final int rl_teen_mode          = 0x7f09079c;
    public static final int rl_teen_mode_setting  = 0x7f09079d;
    public static final int rl_the_list_knight    = 0x7f09079e;
    public static final int rl_the_list_vip       = 0x7f09079f;
    public static final int rl_time               = 0x7f0907a0;
    public static final int rl_together_setting   = 0x7f0907a1;
    public static final int rl_top_content        = 0x7f0907a2;
    public static final int rl_top_ktv            = 0x7f0907a3;
    public static final int rl_top_seat_a         = 0x7f0907a4;
    public static final int rl_top_seat_b         = 0x7f0907a5;
    public static final int rl_topics             = 0x7f0907a6;
    public static final int rl_transfer_ownership = 0x7f0907a7;
    public static final int rl_type               = 0x7f0907a8;
    public static final int rl_upper_wheat        = 0x7f0907a9;
    public static final int rl_user_agreement     = 0x7f0907aa;
    public static final int rl_user_comment       = 0x7f0907ab;
    public static final int rl_user_commented     = 0x7f0907ac;
    public static final int rl_user_family        = 0x7f0907ad;
    public static final int rl_user_in_service    = 0x7f0907ae;
    public static final int rl_user_skill         = 0x7f0907af;
    public static final int rl_user_to_pay        = 0x7f0907b0;
    public static final int rl_user_user_paid     = 0x7f0907b1;
    public static final int rl_version_check      = 0x7f0907b2;
    public static final int rl_video              = 0x7f0907b3;
    public static final int rl_view               = 0x7f0907b4;
    public static final int rl_view_pager         = 0x7f0907b5;
    public static final int rl_vip_level          = 0x7f0907b6;
    public static final int rl_vist_room          = 0x7f0907b7;
    public static final int rl_wait_chorus        = 0x7f0907b8;
    public static final int rl_wealth_1           = 0x7f0907b9;
    public static final int rl_wealth_2           = 0x7f0907ba;
    public static final int rl_wealth_3           = 0x7f0907bb;
    public static final int rl_webView            = 0x7f0907bc;
    public static final int rl_wechat_invest      = 0x7f0907bd;
    public static final int rl_welcome            = 0x7f0907be;
    /**
     * rong_content (0x7f0907bf) follows rl_welcome (0x7f0907be) because "rl" sorts before "ro"
     * ('l' 108 against 'o' 111), which ends the rl_ names in this run.
     */
    public static final int rong_content          = 0x7f0907bf;
    public static final int room_h_scrollview     = 0x7f0907c0;
    /**
     * rootView (0x7f0907c1), rootViewBg (0x7f0907c2) and root_layout (0x7f0907c3): rootView is a
     * prefix of rootViewBg, and both come before root_layout because uppercase 'V' (86) sorts
     * before the underscore (95).
     */
    public static final int rootView              = 0x7f0907c1;
    public static final int rootViewBg            = 0x7f0907c2;
    public static final int root_layout           = 0x7f0907c3;
    public static final int rotate_scroll_wheel   = 0x7f0907c4;
    public static final int rotation_view         = 0x7f0907c5;
    /**
     * round_rect (0x7f0907c6) comes before rounded (0x7f0907c7) because after "round" the
     * underscore (95) sorts before 'e' (101).
     */
    public static final int round_rect            = 0x7f0907c6;
    public static final int rounded               = 0x7f0907c7;
    public static final int rtv_msg_tip           = 0x7f0907c8;
    public static final int rv_doorsill           = 0x7f0907c9;
    public static final int rv_gallery            = 0x7f0907ca;
    public static final int rv_hour_list          = 0x7f0907cb;
    public static final int rv_left               = 0x7f0907cc;
    public static final int rv_live_seats         = 0x7f0907cd;
    public static final int rv_log                = 0x7f0907ce;
    public static final int rv_message            = 0x7f0907cf;
    public static final int rv_pk_a_seats         = 0x7f0907d0;
    public static final int rv_pk_b_seats         = 0x7f0907d1;
    /**
     * rv_pk_seats_1_1_left and rv_pk_seats_1_1_right (0x7f0907d2, 0x7f0907d3) come before
     * rv_pk_seats_down and rv_pk_seats_up (0x7f0907d4, 0x7f0907d5) because the digit '1' (49)
     * sorts before any letter.
     */
    public static final int rv_pk_seats_1_1_left  = 0x7f0907d2;
    public static final int rv_pk_seats_1_1_right = 0x7f0907d3;
    public static final int rv_pk_seats_down      = 0x7f0907d4;
    public static final int rv_pk_seats_up        = 0x7f0907d5;
    public static final int rv_play_list          = 0x7f0907d6;
    public static final int rv_seats              = 0x7f0907d7;
    public static final int rv_skill_list         = 0x7f0907d8;
    public static final int rv_topbar             = 0x7f0907d9;
    public static final int rv_users              = 0x7f0907da;
    public static final int save_non_transition_alpha = 0x7f0907db;
    public static final int save_overlay_view     = 0x7f0907dc;
    public static final int sawtooth              = 0x7f0907dd;
    public static final int sb_music              = 0x7f0907de;
    public static final int sb_music_voice        = 0x7f0907df;
    public static final int sb_pk_progress        = 0x7f0907e0;
    public static final int sb_switch             = 0x7f0907e1;
    public static final int sc_layout             = 0x7f0907e2;
    public static final int sc_seats              = 0x7f0907e3;
    public static final int scale                 = 0x7f0907e4;
    public static final int scale_scroll_wheel    = 0x7f0907e5;
    public static final int screen                = 0x7f0907e6;
    /**
     * scroll (0x7f0907e7), scrollIndicatorDown, scrollIndicatorUp, scrollView, scroll_view and
     * scrollable (0x7f0907ec) show the full ordering rule: the bare prefix first, then 'I' (73),
     * then 'V' (86), then '_' (95), then 'a' (97). scrollView and scroll_view are distinct fields
     * with values 0x7f0907ea and 0x7f0907eb.
     */
    public static final int scroll                = 0x7f0907e7;
    public static final int scrollIndicatorDown   = 0x7f0907e8;
    public static final int scrollIndicatorUp     = 0x7f0907e9;
    public static final int scrollView            = 0x7f0907ea;
    public static final int scroll_view           = 0x7f0907eb;
    public static final int scrollable            = 0x7f0907ec;
    public static final int sdv_adv_icon          = 0x7f0907ed;
    public static final int sdv_img               = 0x7f0907ee;
    public static final int sdv_left_top          = 0x7f0907ef;
    public static final int sdv_logo              = 0x7f0907f0;
    public static final int sdv_view              = 0x7f0907f1;
    public static final int search_badge          = 0x7f0907f2;
    public static final int search_bar            = 0x7f0907f3;
    public static final int search_button        = 0x7f0907f4;
    public static final int search_close_btn     = 0x7f0907f5;
    public static final int search_edit_frame    = 0x7f0907f6;
    public static final int search_go_btn        = 0x7f0907f7;
    public static final int search_mag_icon      = 0x7f0907f8;
    public static final int search_plate         = 0x7f0907f9;
    public static final int search_src_text      = 0x7f0907fa;
    public static final int search_top           = 0x7f0907fb;
    public static final int search_voice_btn     = 0x7f0907fc;
    public static final int second               = 0x7f0907fd;
    public static final int secondary_button     = 0x7f0907fe;
    public static final int sector_view          = 0x7f0907ff;
    /**
     * seekBarVol0, seekBarVol1 and seekBarVol2 take 0x7f090800 to 0x7f090802, so the trailing
     * digit matches the low digit of the value only because the run happens to cross 0x...ff here.
     * Code that computes one of these ids from another by adding the digit would depend on that.
     */
    public static final int seekBarVol0          = 0x7f090800;
    public static final int seekBarVol1          = 0x7f090801;
    public static final int seekBarVol2          = 0x7f090802;
    public static final int select_bar_layout    = 0x7f090803;
    public static final int select_check         = 0x7f090804;
    public static final int select_dialog_listview = 0x7f090805;
    public static final int selected             = 0x7f090806;
    public static final int send                 = 0x7f090807;
    public static final int send_voice_robot_hint = 0x7f090808;
    public static final int setl_submit_content  = 0x7f090809;
    public static final int shape_id             = 0x7f09080a;
    public static final int shortcut             = 0x7f09080b;
    /**
     * showCustom (0x7f09080c), showHome (0x7f09080d) and showTitle (0x7f09080e) follow the order
     * of their uppercase letters, 'C' < 'H' < 'T'.
     */
    public static final int showCustom           = 0x7f09080c;
    public static final int showHome             = 0x7f09080d;
    public static final int showTitle            = 0x7f09080e;
    public static final int sign_in_google       = 0x7f09080f;
    public static final int sign_in_phone        = 0x7f090810;
    public static final int sign_in_twitter_icon = 0x7f090811;
    public static final int sin                  = 0x7f090812;
    public static final int sing_fragment        = 0x7f090813;
    public static final int skipCollapsed        = 0x7f090814;
    public static final int sl_seats             = 0x7f090815;
    public static final int slide                = 0x7f090816;
    public static final int slide_root           = 0x7f090817;
    /**
     * smContentView (0x7f090818) and smMenuView (0x7f090819) come before small (0x7f09081a)
     * because uppercase 'C' (67) and 'M' (77) sort before lowercase 'a' (97).
     */
    public static final int smContentView        = 0x7f090818;
    public static final int smMenuView           = 0x7f090819;
    public static final int small                = 0x7f09081a;
    public static final int smallLabel           = 0x7f09081b;
    public static final int small_give_count     = 0x7f09081c;
    public static final int snackbar_action      = 0x7f09081d;
    public static final int snackbar_text        = 0x7f09081e;
    public static final int snap                 = 0x7f09081f;
    public static final int snapMargins          = 0x7f090820;
    /**
     * The double underscore puts this field (0x7f090821) before every other sobot_ name, because
     * the second '_' (95) sorts before 'a' (97) in sobot_activity_cusfield_listview (0x7f090822).
     */
    public static final int sobot__template1_msg = 0x7f090821;
    public static final int sobot_activity_cusfield_listview = 0x7f090822;
    public static final int sobot_activity_cusfield_listview_items_checkbox = 0x7f090823;
    public static final int sobot_activity_cusfield_listview_items_ishave = 0x7f090824;
    public static final int sobot_activity_cusfield_listview_items_line = 0x7f090825;
    public static final int sobot_activity_cusfield_listview_items_rl = 0x7f090826;
    public static final int sobot_activity_cusfield_listview_items_title = 0x7f090827;
    public static final int sobot_activity_post_category_listview = 0x7f090828;
    public static final int sobot_add_content          = 0x7f090829;
    public static final int sobot_announcement         = 0x7f09082a;
    public static final int sobot_announcement_icon    = 0x7f09082b;
    public static final int sobot_announcement_right_icon = 0x7f09082c;
    public static final int sobot_announcement_title   = 0x7f09082d;
    public static final int sobot_answer               = 0x7f09082e;
    public static final int sobot_answersList          = 0x7f09082f;
    public static final int sobot_attachment_file_layout = 0x7f090830;
    public static final int sobot_attachment_root_view = 0x7f090831;
    public static final int sobot_bar_bottom           = 0x7f090832;
    public static final int sobot_bigPicImage          = 0x7f090833;
    public static final int sobot_big_photo            = 0x7f090834;
    public static final int sobot_btn_cancel           = 0x7f090835;
    /**
     * sobot_btn_cancel (0x7f090835), sobot_btn_cancle (0x7f090836) and
     * sobot_btn_cancle_conversation (0x7f090837) are three distinct ids. "cance" sorts before
     * "cancl" because 'e' (101) is below 'l' (108). Mixing up the two spellings compiles without
     * error and picks the wrong id.
     */
    public static final int sobot_btn_cancle           = 0x7f090836;
    public static final int sobot_btn_cancle_conversation = 0x7f090837;
    public static final int sobot_btn_emoticon_view    = 0x7f090838;
    public static final int sobot_btn_left             = 0x7f090839;
    public static final int sobot_btn_ll_emoticon_view = 0x7f09083a;
    public static final int sobot_btn_model_edit       = 0x7f09083b;
    public static final int sobot_btn_model_voice      = 0x7f09083c;
    public static final int sobot_btn_no_robot         = 0x7f09083d;
    public static final int sobot_btn_ok_robot         = 0x7f09083e;
    public static final int sobot_btn_press_to_speak   = 0x7f09083f;
    public static final int sobot_btn_reconnect        = 0x7f090840;
    public static final int sobot_btn_right            = 0x7f090841;
    public static final int sobot_btn_scan_qr_code     = 0x7f090842;
    public static final int sobot_btn_send             = 0x7f090843;
    public static final int sobot_btn_set_mode_rengong = 0x7f090844;
    public static final int sobot_btn_start            = 0x7f090845;
    public static final int sobot_btn_submit           = 0x7f090846;
    public static final int sobot_btn_take_photo       = 0x7f090847;
    public static final int sobot_btn_temporary_leave  = 0x7f090848;
    public static final int sobot_btn_upload_view      = 0x7f090849;
    public static final int sobot_cameraview           = 0x7f09084a;
    /**
     * sobot_center_Remind_note, note1, note2 and note5 take the consecutive values 0x7f09084b to
     * 0x7f09084e, so the number in the name does not match the value's offset. They come before
     * sobot_center_title (0x7f09084f) because uppercase 'R' (82) sorts before 't' (116).
     */
    public static final int sobot_center_Remind_note   = 0x7f09084b;
    public static final int sobot_center_Remind_note1  = 0x7f09084c;
    public static final int sobot_center_Remind_note2  = 0x7f09084d;
    public static final int sobot_center_Remind_note5  = 0x7f09084e;
    public static final int sobot_center_title         = 0x7f09084f;
    public static final int sobot_chat_main            = 0x7f090850;
    public static final int sobot_chat_more_action     = 0x7f090851;
    public static final int sobot_child_menu           = 0x7f090852;
    public static final int sobot_close_now            = 0x7f090853;
    public static final int sobot_conn_loading         = 0x7f090854;
    public static final int sobot_container            = 0x7f090855;
    public static final int sobot_container_conn_status = 0x7f090856;
    public static final int sobot_contentFrame         = 0x7f090857;
    public static final int sobot_content_fl           = 0x7f090858;
    public static final int sobot_custom_center_title  = 0x7f090859;
    public static final int sobot_custom_menu          = 0x7f09085a;
    public static final int sobot_custom_menu_linearlayout = 0x7f09085b;
    public static final int sobot_custom_relative      = 0x7f09085c;
    public static final int sobot_describe             = 0x7f09085d;
    public static final int sobot_dialog_title         = 0x7f09085e;
    public static final int sobot_divider_bottom       = 0x7f09085f;
    public static final int sobot_divider_top          = 0x7f090860;
    public static final int sobot_edittext_layout      = 0x7f090861;
    public static final int sobot_empty                = 0x7f090862;
    public static final int sobot_enclosure_container  = 0x7f090863;
    public static final int sobot_et_sendmessage       = 0x7f090864;
    public static final int sobot_evaluate_cancel      = 0x7f090865;
    /**
     * The six sobot_evaluate_cb_lable fields (0x7f090866 to 0x7f09086b) come before
     * sobot_evaluate_container (0x7f09086c) because "cb" sorts before "co". The three
     * sobot_evaluate_ll_lable fields follow at 0x7f09086d to 0x7f09086f.
     */
    public static final int sobot_evaluate_cb_lable1   = 0x7f090866;
    public static final int sobot_evaluate_cb_lable2   = 0x7f090867;
    public static final int sobot_evaluate_cb_lable3   = 0x7f090868;
    public static final int sobot_evaluate_cb_lable4   = 0x7f090869;
    public static final int sobot_evaluate_cb_lable5   = 0x7f09086a;
    public static final int sobot_evaluate_cb_lable6   = 0x7f09086b;
    public static final int sobot_evaluate_container   = 0x7f09086c;
    public static final int sobot_evaluate_ll_lable1   = 0x7f09086d;
    public static final int sobot_evaluate_ll_lable2   = 0x7f09086e;
    public static final int sobot_evaluate_ll_lable3   = 0x7f09086f;
    public static final int sobot_every_case           = 0x7f090870;
    public static final int sobot_file_download        = 0x7f090871;
    public static final int sobot_file_icon            = 0x7f090872;
    public static final int sobot_file_image_view      = 0x7f090873;
    public static final int sobot_file_name            = 0x7f090874;
    public static final int sobot_file_size            = 0x7f090875;
    public static final int sobot_file_type_icon       = 0x7f090876;
    public static final int sobot_frame_layout         = 0x7f090877;
    public static final int sobot_frist_line           = 0x7f090878;
    public static final int sobot_goods_count          = 0x7f090879;
    public static final int sobot_goods_label          = 0x7f09087a;
    public static final int sobot_goods_order_split    = 0x7f09087b;
    public static final int sobot_goods_pic            = 0x7f09087c;
    public static final int sobot_goods_rl             = 0x7f09087d;
    public static final int sobot_goods_sendBtn        = 0x7f09087e;
    public static final int sobot_goods_title          = 0x7f09087f;
    public static final int sobot_goods_total_money    = 0x7f090880;
    public static final int sobot_gv                   = 0x7f090881;
    public static final int sobot_gv_emotion           = 0x7f090882;
    public static final int sobot_gv_skill             = 0x7f090883;
    public static final int sobot_hide_layout          = 0x7f090884;
    public static final int sobot_icon_nonet           = 0x7f090885;
    public static final int sobot_image_endVoice       = 0x7f090886;
    public static final int sobot_image_reloading      = 0x7f090887;
    public static final int sobot_image_view           = 0x7f090888;
    public static final int sobot_imgHead              = 0x7f090889;
    public static final int sobot_img_clear_email      = 0x7f09088a;
    public static final int sobot_img_clear_phone      = 0x7f09088b;
    public static final int sobot_img_clear_title      = 0x7f09088c;
    public static final int sobot_item_thumbnail       = 0x7f09088d;
    public static final int sobot_item_title           = 0x7f09088e;
    public static final int sobot_iv_content           = 0x7f09088f;
    public static final int sobot_iv_emoticon          = 0x7f090890;
    public static final int sobot_iv_face              = 0x7f090891;
    public static final int sobot_iv_icon              = 0x7f090892;
    public static final int sobot_iv_pic               = 0x7f090893;
    public static final int sobot_iv_pic_add           = 0x7f090894;
    public static final int sobot_iv_picture           = 0x7f090895;
    public static final int sobot_iv_voice             = 0x7f090896;
    public static final int sobot_keyword_grouplist    = 0x7f090897;
    public static final int sobot_keyword_tips_msg     = 0x7f090898;
    public static final int sobot_layout_titlebar      = 0x7f090899;
    public static final int sobot_line                 = 0x7f09089a;
    public static final int sobot_linear_layout        = 0x7f09089b;
    public static final int sobot_listview             = 0x7f09089c;
    public static final int sobot_ll_bottom            = 0x7f09089d;
    public static final int sobot_ll_completed         = 0x7f09089e;
    public static final int sobot_ll_container         = 0x7f09089f;
    public static final int sobot_ll_content           = 0x7f0908a0;
    public static final int sobot_ll_dislikeBtn        = 0x7f0908a1;
    public static final int sobot_ll_file_container    = 0x7f0908a2;
    public static final int sobot_ll_file_size         = 0x7f0908a3;
    public static final int sobot_ll_likeBtn           = 0x7f0908a4;
    public static final int sobot_ll_msg_center        = 0x7f0908a5;
    public static final int sobot_ll_progress          = 0x7f0908a6;
    public static final int sobot_ll_remark            = 0x7f0908a7;
    public static final int sobot_ll_restart_talk      = 0x7f0908a8;
    public static final int sobot_ll_robot             = 0x7f0908a9;
    public static final int sobot_ll_score             = 0x7f0908aa;
    public static final int sobot_ll_skill             = 0x7f0908ab;
    public static final int sobot_ll_switch            = 0x7f0908ac;
    public static final int sobot_ll_switch_robot      = 0x7f0908ad;
    public static final int sobot_ll_transferBtn       = 0x7f0908ae;
    public static final int sobot_ll_voice_layout      = 0x7f0908af;
    public static final int sobot_loadProgress         = 0x7f0908b0;
    public static final int sobot_loading              = 0x7f0908b1;
    public static final int sobot_lv_files             = 0x7f0908b2;
    public static final int sobot_lv_menu              = 0x7f0908b3;
    public static final int sobot_lv_message           = 0x7f0908b4;
    public static final int sobot_ly_root              = 0x7f0908b5;
    /**
     * sobot_ly_root (0x7f0908b5), sobot_mWebView (0x7f0908b6) and sobot_message (0x7f0908b7): "ly"
     * sorts before "mW", and uppercase 'W' (87) sorts before lowercase 'e' (101).
     */
    public static final int sobot_mWebView             = 0x7f0908b6;
    public static final int sobot_message              = 0x7f0908b7;
    public static final int sobot_mic_image            = 0x7f0908b8;
    public static final int sobot_mic_image_animate    = 0x7f0908b9;
    public static final int sobot_msg                  = 0x7f0908ba;
    public static final int sobot_msgProgressBar       = 0x7f0908bb;
    public static final int sobot_msgStatus            = 0x7f0908bc;
    public static final int sobot_msgStripe            = 0x7f0908bd;
    public static final int sobot_msg_container        = 0x7f0908be;
    public static final int sobot_msg_rl               = 0x7f0908bf;
    public static final int sobot_msg_title            = 0x7f0908c0;
    public static final int sobot_my_msg               = 0x7f0908c1;
    public static final int sobot_name                 = 0x7f0908c2;
    /**
     * sobot_negativeButton (0x7f0908c3) comes before sobot_net_not_connect (0x7f0908c4) because
     * "neg" sorts before "net". The uppercase B has no effect, since the names already differ
     * earlier.
     */
    public static final int sobot_negativeButton       = 0x7f0908c3;
    public static final int sobot_net_not_connect      = 0x7f0908c4;
    public static final int sobot_net_status_remide    = 0x7f0908c5;
    public static final int sobot_order_createtime     = 0x7f0908c6;
    public static final int sobot_order_number         = 0x7f0908c7;
    public static final int sobot_order_status         = 0x7f0908c8;
    public static final int sobot_panel_root           = 0x7f0908c9;
    public static final int sobot_pb_progress          = 0x7f0908ca;
    public static final int sobot_phone_line           = 0x7f0908cb;
    public static final int sobot_pic_isgif            = 0x7f0908cc;
    public static final int sobot_pic_progress         = 0x7f0908cd;
    public static final int sobot_pic_progress_rl      = 0x7f0908ce;
    public static final int sobot_pic_progress_round   = 0x7f0908cf;
    public static final int sobot_pic_send_status      = 0x7f0908d0;
    public static final int sobot_plus_menu            = 0x7f0908d1;
    public static final int sobot_pop_layout           = 0x7f0908d2;
    public static final int sobot_positiveButton       = 0x7f0908d3;
    public static final int sobot_post_customer_field  = 0x7f0908d4;
    public static final int sobot_post_email           = 0x7f0908d5;
    public static final int sobot_post_email_lable     = 0x7f0908d6;
    public static final int sobot_post_email_rl        = 0x7f0908d7;
    public static final int sobot_post_et_content      = 0x7f0908d8;
    public static final int sobot_post_msg_layout      = 0x7f0908d9;
    public static final int sobot_post_msg_pic         = 0x7f0908da;
    public static final int sobot_post_phone           = 0x7f0908db;
    public static final int sobot_post_phone_lable     = 0x7f0908dc;
    public static final int sobot_post_phone_rl        = 0x7f0908dd;
    public static final int sobot_post_question_lable  = 0x7f0908de;
    public static final int sobot_post_question_rl     = 0x7f0908df;
    public static final int sobot_post_question_type   = 0x7f0908e0;
    public static final int sobot_post_title           = 0x7f0908e1;
    public static final int sobot_post_title_lable     = 0x7f0908e2;
    public static final int sobot_post_title_rl        = 0x7f0908e3;
    public static final int sobot_progress             = 0x7f0908e4;
    public static final int sobot_pst_indicator        = 0x7f0908e5;
    public static final int sobot_ratingBar            = 0x7f0908e6;
    public static final int sobot_ratingBar_title      = 0x7f0908e7;
    public static final int sobot_readiogroup          = 0x7f0908e8;
    public static final int sobot_real_ll_content      = 0x7f0908e9;
    public static final int sobot_recording_container  = 0x7f0908ea;
    /**
     * Last field of the fourth run, 0x7f0908eb, which is 2131298539 (0x8eb = 2283 added to
     * 2131296256). It is the highest value written in hexadecimal outside the tv_ block below.
     */
    public static final int sobot_recording_hint       = 0x7f0908eb;

  /**
   * Starts the fifth declared run, 0x7f090aac (2131298988) up to 0x7f090c78 at tv_popularity, 461
   * fields. Its values rise one per line in declaration order, so here file order and value order
   * agree.
   */
  public static final int tv_b_pk_value = 0x7f090aac;
  public static final int tv_b_supporter_num = 0x7f090aad;
  public static final int tv_back = 0x7f090aae;
  /**
   * tv_back_god (0x7f090aaf) comes before tv_bag (0x7f090ab0) because "bac" sorts before "bag".
   * Further on, tv_bak (0x7f090ab5) follows all the tv_bag fields because "bag" sorts before
   * "bak".
   */
  public static final int tv_back_god = 0x7f090aaf;
  public static final int tv_bag = 0x7f090ab0;
  public static final int tv_bag_coin = 0x7f090ab1;
  public static final int tv_bag_count = 0x7f090ab2;
  public static final int tv_bag_count_title = 0x7f090ab3;
  public static final int tv_bag_msg = 0x7f090ab4;
  public static final int tv_bak = 0x7f090ab5;
  public static final int tv_bak_value = 0x7f090ab6;
  public static final int tv_bank_binding_state = 0x7f090ab7;
  public static final int tv_bank_card = 0x7f090ab8;
  public static final int tv_bank_name = 0x7f090ab9;
  public static final int tv_bank_transfer = 0x7f090aba;
  public static final int tv_base_coin = 0x7f090abb;
  public static final int tv_base_price = 0x7f090abc;
  public static final int tv_base_price_info = 0x7f090abd;
  public static final int tv_base_title = 0x7f090abe;
  public static final int tv_beautiful = 0x7f090abf;
  public static final int tv_best_companion = 0x7f090ac0;
  public static final int tv_bind_error = 0x7f090ac1;
  public static final int tv_bind_tip = 0x7f090ac2;
  public static final int tv_birthdays = 0x7f090ac3;
  public static final int tv_black = 0x7f090ac4;
  public static final int tv_block = 0x7f090ac5;
  public static final int tv_boss = 0x7f090ac6;
  public static final int tv_boss_name = 0x7f090ac7;
  public static final int tv_boss_seat = 0x7f090ac8;
  public static final int tv_boss_service_time = 0x7f090ac9;
  public static final int tv_boss_service_type = 0x7f090aca;
  public static final int tv_boy_sex = 0x7f090acb;
  public static final int tv_brightness = 0x7f090acc;
  public static final int tv_buy = 0x7f090acd;
  public static final int tv_buy_gold = 0x7f090ace;
  public static final int tv_buy_gold_tip = 0x7f090acf;
  public static final int tv_buy_num = 0x7f090ad0;
  /**
   * tv_callState (0x7f090ad1) comes before tv_call_gold (0x7f090ad2) because uppercase 'S' (83)
   * sorts before the underscore (95). The lower-camel and underscore spellings of similar words
   * therefore land in different places.
   */
  public static final int tv_callState = 0x7f090ad1;
  public static final int tv_call_gold = 0x7f090ad2;
  public static final int tv_call_price = 0x7f090ad3;
  public static final int tv_call_time = 0x7f090ad4;
  public static final int tv_call_username = 0x7f090ad5;
  public static final int tv_can_get = 0x7f090ad6;
  public static final int tv_cancel = 0x7f090ad7;
  public static final int tv_cancel_order = 0x7f090ad8;
  public static final int tv_cancel_search = 0x7f090ad9;
  public static final int tv_card_count = 0x7f090ada;
  public static final int tv_card_use = 0x7f090adb;
  public static final int tv_cardiac_value = 0x7f090adc;
  public static final int tv_cardiac_value_title = 0x7f090add;
  public static final int tv_cash_out = 0x7f090ade;
  public static final int tv_cashout_commission = 0x7f090adf;
  public static final int tv_cashrule = 0x7f090ae0;
  public static final int tv_change = 0x7f090ae1;
  public static final int tv_change_voice = 0x7f090ae2;
  public static final int tv_charge_set = 0x7f090ae3;
  public static final int tv_charm_name = 0x7f090ae4;
  public static final int tv_charm_rank = 0x7f090ae5;
  public static final int tv_charm_value = 0x7f090ae6;
  public static final int tv_chat = 0x7f090ae7;
  public static final int tv_chat_count = 0x7f090ae8;
  public static final int tv_chat_greet_content = 0x7f090ae9;
  public static final int tv_chat_room = 0x7f090aea;
  public static final int tv_chat_room_cloaking = 0x7f090aeb;
  public static final int tv_chat_with_reseller = 0x7f090aec;
  public static final int tv_check_nstructions = 0x7f090aed;
  public static final int tv_city = 0x7f090aee;
  public static final int tv_city_1 = 0x7f090aef;
  public static final int tv_city_2 = 0x7f090af0;
  public static final int tv_city_value = 0x7f090af1;
  public static final int tv_clear_cache = 0x7f090af2;
  public static final int tv_clear_his = 0x7f090af3;
  public static final int tv_clear_netword_online = 0x7f090af4;
  public static final int tv_close = 0x7f090af5;
  public static final int tv_close_account = 0x7f090af6;
  public static final int tv_club_name = 0x7f090af7;
  public static final int tv_club_title = 0x7f090af8;
  public static final int tv_code_tip = 0x7f090af9;
  public static final int tv_code_title = 0x7f090afa;
  public static final int tv_coin = 0x7f090afb;
  /**
   * tv_coin_0 to tv_coin_3 (0x7f090afc to 0x7f090aff) come before tv_coin_all (0x7f090b00) because
   * digits sort before letters. The step from tv_coin_3 to tv_coin_all also carries the value from
   * 0x...aff to 0x...b00.
   */
  public static final int tv_coin_0 = 0x7f090afc;
  public static final int tv_coin_1 = 0x7f090afd;
  public static final int tv_coin_2 = 0x7f090afe;
  public static final int tv_coin_3 = 0x7f090aff;
  public static final int tv_coin_all = 0x7f090b00;
  public static final int tv_collect_room = 0x7f090b01;
  public static final int tv_collect_room_0 = 0x7f090b02;
  /**
   * tv_comfirm (0x7f090b03) comes before tv_comment (0x7f090b04) because "comf" sorts before
   * "comm". It is a separate field from tv_confirm (0x7f090b0d), and the two spellings give
   * different ids.
   */
  public static final int tv_comfirm = 0x7f090b03;
  public static final int tv_comment = 0x7f090b04;
  public static final int tv_comment_apply_refund = 0x7f090b05;
  public static final int tv_comment_num = 0x7f090b06;
  public static final int tv_comment_service = 0x7f090b07;
  public static final int tv_comment_t = 0x7f090b08;
  public static final int tv_comment_title = 0x7f090b09;
  public static final int tv_commented_apply_refund = 0x7f090b0a;
  public static final int tv_compere = 0x7f090b0b;
  public static final int tv_condition = 0x7f090b0c;
  public static final int tv_confirm = 0x7f090b0d;
  public static final int tv_confirm_content = 0x7f090b0e;
  public static final int tv_constellation = 0x7f090b0f;
  public static final int tv_constellation_value = 0x7f090b10;
  public static final int tv_contact_information_status = 0x7f090b11;
  public static final int tv_content = 0x7f090b12;
  public static final int tv_content_left = 0x7f090b13;
  public static final int tv_content_right = 0x7f090b14;
  public static final int tv_content_target = 0x7f090b15;
  public static final int tv_copy = 0x7f090b16;
  public static final int tv_copy_account_number = 0x7f090b17;
  public static final int tv_copy_accountholder = 0x7f090b18;
  public static final int tv_cotent = 0x7f090b19;
  /**
   * tv_count_1, tv_count_10, tv_count_100 and tv_count_999 take 0x7f090b1b to 0x7f090b1e. The
   * order is text order, where a shorter prefix comes first, not numeric order, and tv_count_down
   * (0x7f090b1f) follows them because digits sort before letters.
   */
  public static final int tv_count = 0x7f090b1a;
  public static final int tv_count_1 = 0x7f090b1b;
  public static final int tv_count_10 = 0x7f090b1c;
  public static final int tv_count_100 = 0x7f090b1d;
  public static final int tv_count_999 = 0x7f090b1e;
  public static final int tv_count_down = 0x7f090b1f;
  public static final int tv_count_n = 0x7f090b20;
  public static final int tv_count_other = 0x7f090b21;
  public static final int tv_count_unit = 0x7f090b22;
  public static final int tv_count_value = 0x7f090b23;
  public static final int tv_country_name = 0x7f090b24;
  public static final int tv_coupons = 0x7f090b25;
  public static final int tv_coupons_5_num = 0x7f090b26;
  public static final int tv_coupons_8_num = 0x7f090b27;
  public static final int tv_creat = 0x7f090b28;
  public static final int tv_creat_group_chat = 0x7f090b29;
  public static final int tv_current = 0x7f090b2a;
  public static final int tv_current_chat = 0x7f090b2b;
  public static final int tv_current_list = 0x7f090b2c;
  public static final int tv_current_music = 0x7f090b2d;
  public static final int tv_custom_nav_option = 0x7f090b2e;
  public static final int tv_custom_nav_sub_title = 0x7f090b2f;
  public static final int tv_custom_nav_title = 0x7f090b30;
  public static final int tv_day = 0x7f090b31;
  public static final int tv_day_task = 0x7f090b32;
  public static final int tv_declare_num = 0x7f090b33;
  public static final int tv_del = 0x7f090b34;
  public static final int tv_delete = 0x7f090b35;
  public static final int tv_desc = 0x7f090b36;
  public static final int tv_diamond = 0x7f090b37;
  public static final int tv_diamond_balance = 0x7f090b38;
  public static final int tv_diamond_transfer = 0x7f090b39;
  public static final int tv_diandan = 0x7f090b3a;
  public static final int tv_discount = 0x7f090b3b;
  public static final int tv_distance = 0x7f090b3c;
  public static final int tv_divider_message = 0x7f090b3d;
  public static final int tv_doorsill = 0x7f090b3e;
  public static final int tv_draw_count = 0x7f090b3f;
  public static final int tv_draw_name = 0x7f090b40;
  public static final int tv_duration = 0x7f090b41;
  public static final int tv_dynamic_content = 0x7f090b42;
  public static final int tv_dynamic_count = 0x7f090b43;
  public static final int tv_dynamic_time = 0x7f090b44;
  public static final int tv_edit = 0x7f090b45;
  public static final int tv_edit_avatar = 0x7f090b46;
  public static final int tv_emoji = 0x7f090b47;
  public static final int tv_empty = 0x7f090b48;
  public static final int tv_end_pk = 0x7f090b49;
  public static final int tv_entry_animation_name = 0x7f090b4a;
  public static final int tv_exchange_num = 0x7f090b4b;
  public static final int tv_exchange_tips = 0x7f090b4c;
  public static final int tv_exchange_title = 0x7f090b4d;
  public static final int tv_exchange_to_gold = 0x7f090b4e;
  public static final int tv_expand_description = 0x7f090b4f;
  public static final int tv_expenses = 0x7f090b50;
  public static final int tv_eye_num = 0x7f090b51;
  public static final int tv_fail_msg = 0x7f090b52;
  public static final int tv_family_code = 0x7f090b53;
  public static final int tv_family_member = 0x7f090b54;
  public static final int tv_family_name = 0x7f090b55;
  public static final int tv_family_owner = 0x7f090b56;
  public static final int tv_family_tip = 0x7f090b57;
  public static final int tv_famliy_name = 0x7f090b58;
  public static final int tv_fan = 0x7f090b59;
  public static final int tv_fan_activity = 0x7f090b5a;
  public static final int tv_fan_count = 0x7f090b5b;
  public static final int tv_fan_nameplate = 0x7f090b5c;
  public static final int tv_fan_nameplate_small = 0x7f090b5d;
  public static final int tv_fan_number = 0x7f090b5e;
  public static final int tv_fans = 0x7f090b5f;
  public static final int tv_fans_draw = 0x7f090b60;
  public static final int tv_finish_service = 0x7f090b61;
  public static final int tv_folder_name = 0x7f090b62;
  public static final int tv_follow = 0x7f090b63;
  public static final int tv_follow_all = 0x7f090b64;
  public static final int tv_follow_num = 0x7f090b65;
  public static final int tv_follow_room = 0x7f090b66;
  public static final int tv_follow_user = 0x7f090b67;
  public static final int tv_followers_num = 0x7f090b68;
  public static final int tv_following_num = 0x7f090b69;
  public static final int tv_form_gold = 0x7f090b6a;
  public static final int tv_free = 0x7f090b6b;
  public static final int tv_friends_num = 0x7f090b6c;
  public static final int tv_full_conversion = 0x7f090b6d;
  public static final int tv_game_time = 0x7f090b6e;
  public static final int tv_game_type = 0x7f090b6f;
  public static final int tv_games_num = 0x7f090b70;
  public static final int tv_gender = 0x7f090b71;
  public static final int tv_gender_sel = 0x7f090b72;
  public static final int tv_get_code = 0x7f090b73;
  public static final int tv_gif = 0x7f090b74;
  public static final int tv_gift = 0x7f090b75;
  public static final int tv_gift_1 = 0x7f090b76;
  public static final int tv_gift_2 = 0x7f090b77;
  public static final int tv_gift_3 = 0x7f090b78;
  public static final int tv_gift_coin = 0x7f090b79;
  public static final int tv_gift_content = 0x7f090b7a;
  public static final int tv_gift_count = 0x7f090b7b;
  public static final int tv_gift_exchange = 0x7f090b7c;
  public static final int tv_gift_givers = 0x7f090b7d;
  public static final int tv_gift_list = 0x7f090b7e;
  public static final int tv_gift_name = 0x7f090b7f;
  public static final int tv_gift_num = 0x7f090b80;
  public static final int tv_gift_price = 0x7f090b81;
  public static final int tv_gift_time = 0x7f090b82;
  public static final int tv_gift_to_user = 0x7f090b83;
  public static final int tv_girl_sex = 0x7f090b84;
  public static final int tv_give_gift = 0x7f090b85;
  public static final int tv_go = 0x7f090b86;
  public static final int tv_go_bing_phone = 0x7f090b87;
  public static final int tv_go_doorsill = 0x7f090b88;
  public static final int tv_go_finish = 0x7f090b89;
  public static final int tv_go_information = 0x7f090b8a;
  public static final int tv_go_play = 0x7f090b8b;
  public static final int tv_go_real_name_attestation = 0x7f090b8c;
  public static final int tv_go_time = 0x7f090b8d;
  public static final int tv_gold = 0x7f090b8e;
  public static final int tv_gold_amount = 0x7f090b8f;
  public static final int tv_gold_balance = 0x7f090b90;
  public static final int tv_gold_balance_title = 0x7f090b91;
  public static final int tv_gold_content = 0x7f090b92;
  public static final int tv_gold_num = 0x7f090b93;
  public static final int tv_gold_time = 0x7f090b94;
  public static final int tv_gold_title = 0x7f090b95;
  public static final int tv_gold_unit = 0x7f090b96;
  public static final int tv_gold_value = 0x7f090b97;
  public static final int tv_goto_charm_list = 0x7f090b98;
  public static final int tv_goto_chat = 0x7f090b99;
  public static final int tv_goto_dating = 0x7f090b9a;
  public static final int tv_goto_order = 0x7f090b9b;
  public static final int tv_goto_topic = 0x7f090b9c;
  public static final int tv_goto_wealth_list = 0x7f090b9d;
  public static final int tv_greet_state = 0x7f090b9e;
  public static final int tv_group_a = 0x7f090b9f;
  public static final int tv_group_b = 0x7f090ba0;
  public static final int tv_guard_type = 0x7f090ba1;
  public static final int tv_heart_beat_score = 0x7f090ba2;
  public static final int tv_heart_count = 0x7f090ba3;
  public static final int tv_hide_name = 0x7f090ba4;
  public static final int tv_host_draw = 0x7f090ba5;
  public static final int tv_host_leave = 0x7f090ba6;
  public static final int tv_host_title = 0x7f090ba7;
  public static final int tv_host_user = 0x7f090ba8;
  public static final int tv_hot = 0x7f090ba9;
  public static final int tv_hot_num = 0x7f090baa;
  public static final int tv_hutao_factor = 0x7f090bab;
  public static final int tv_hutao_gold = 0x7f090bac;
  public static final int tv_hutao_gold_tip = 0x7f090bad;
  public static final int tv_icon_count = 0x7f090bae;
  public static final int tv_id = 0x7f090baf;
  public static final int tv_id_card = 0x7f090bb0;
  public static final int tv_id_card_title = 0x7f090bb1;
  public static final int tv_id_verification_status = 0x7f090bb2;
  public static final int tv_image_mime_type = 0x7f090bb3;
  public static final int tv_img_title = 0x7f090bb4;
  public static final int tv_imput_length = 0x7f090bb5;
  public static final int tv_imput_length_inner = 0x7f090bb6;
  public static final int tv_in = 0x7f090bb7;
  public static final int tv_income = 0x7f090bb8;
  public static final int tv_income_diamond = 0x7f090bb9;
  public static final int tv_income_time = 0x7f090bba;
  public static final int tv_income_value = 0x7f090bbb;
  public static final int tv_incomplete = 0x7f090bbc;
  public static final int tv_info = 0x7f090bbd;
  public static final int tv_integral = 0x7f090bbe;
  public static final int tv_into_family = 0x7f090bbf;
  public static final int tv_into_room = 0x7f090bc0;
  public static final int tv_invest_money = 0x7f090bc1;
  public static final int tv_invite_a = 0x7f090bc2;
  public static final int tv_invite_b = 0x7f090bc3;
  public static final int tv_invite_count = 0x7f090bc4;
  public static final int tv_invite_incoming_audio = 0x7f090bc5;
  public static final int tv_invite_one = 0x7f090bc6;
  public static final int tv_invite_three = 0x7f090bc7;
  public static final int tv_invite_two = 0x7f090bc8;
  /**
   * tv_isGif (0x7f090bc9) sits between tv_invite_two (0x7f090bc8) and tv_item (0x7f090bca): "inv"
   * sorts before "isG", and "isG" before "ite" because 's' (115) is below 't' (116).
   */
  public static final int tv_isGif = 0x7f090bc9;
  public static final int tv_item = 0x7f090bca;
  public static final int tv_item_name = 0x7f090bcb;
  public static final int tv_jin_price = 0x7f090bcc;
  public static final int tv_job = 0x7f090bcd;
  public static final int tv_job_value = 0x7f090bce;
  public static final int tv_join = 0x7f090bcf;
  public static final int tv_join_family = 0x7f090bd0;
  public static final int tv_join_room = 0x7f090bd1;
  public static final int tv_join_type = 0x7f090bd2;
  public static final int tv_join_user = 0x7f090bd3;
  /**
   * tv_kit_out_0, tv_kit_out_30, tv_kit_out_5 and tv_kit_out_60 take 0x7f090bd4 to 0x7f090bd7 in
   * text order. "30" comes before "5" because '3' is below '5', so the ids are not ordered by the
   * number in the name.
   */
  public static final int tv_kit_out_0 = 0x7f090bd4;
  public static final int tv_kit_out_30 = 0x7f090bd5;
  public static final int tv_kit_out_5 = 0x7f090bd6;
  public static final int tv_kit_out_60 = 0x7f090bd7;
  public static final int tv_ktv_role = 0x7f090bd8;
  public static final int tv_last_order = 0x7f090bd9;
  public static final int tv_last_refresh_time_title = 0x7f090bda;
  public static final int tv_leave_status = 0x7f090bdb;
  public static final int tv_left_empirical = 0x7f090bdc;
  public static final int tv_left_empirical_title = 0x7f090bdd;
  public static final int tv_left_identity = 0x7f090bde;
  public static final int tv_left_time = 0x7f090bdf;
  public static final int tv_left_title = 0x7f090be0;
  public static final int tv_level = 0x7f090be1;
  public static final int tv_level_detail = 0x7f090be2;
  public static final int tv_level_room = 0x7f090be3;
  public static final int tv_level_type = 0x7f090be4;
  public static final int tv_level_value = 0x7f090be5;
  public static final int tv_life = 0x7f090be6;
  public static final int tv_like_it_num = 0x7f090be7;
  public static final int tv_like_proportion = 0x7f090be8;
  public static final int tv_like_up = 0x7f090be9;
  public static final int tv_line = 0x7f090bea;
  public static final int tv_list_level = 0x7f090beb;
  public static final int tv_list_title = 0x7f090bec;
  public static final int tv_live_title = 0x7f090bed;
  public static final int tv_load_info = 0x7f090bee;
  public static final int tv_location = 0x7f090bef;
  public static final int tv_location_online = 0x7f090bf0;
  public static final int tv_location_status = 0x7f090bf1;
  public static final int tv_lock_seat = 0x7f090bf2;
  public static final int tv_log_msg = 0x7f090bf3;
  public static final int tv_login_out = 0x7f090bf4;
  public static final int tv_login_pw = 0x7f090bf5;
  public static final int tv_long_chart = 0x7f090bf6;
  public static final int tv_luck_name = 0x7f090bf7;
  public static final int tv_lucky_record = 0x7f090bf8;
  public static final int tv_main_singer_name = 0x7f090bf9;
  public static final int tv_main_tone = 0x7f090bfa;
  public static final int tv_main_tone_title = 0x7f090bfb;
  public static final int tv_maj = 0x7f090bfc;
  public static final int tv_market_score = 0x7f090bfd;
  public static final int tv_media_num = 0x7f090bfe;
  public static final int tv_members_num = 0x7f090bff;
  public static final int tv_messag_mass = 0x7f090c00;
  public static final int tv_message = 0x7f090c01;
  public static final int tv_mic_control = 0x7f090c02;
  public static final int tv_mic_control_on_msg_list = 0x7f090c03;
  public static final int tv_mic_state = 0x7f090c04;
  public static final int tv_modifies = 0x7f090c05;
  public static final int tv_money = 0x7f090c06;
  public static final int tv_more = 0x7f090c07;
  public static final int tv_more_appraise = 0x7f090c08;
  public static final int tv_more_popular = 0x7f090c09;
  public static final int tv_more_reply = 0x7f090c0a;
  public static final int tv_msg = 0x7f090c0b;
  public static final int tv_msg_all = 0x7f090c0c;
  public static final int tv_msg_chat = 0x7f090c0d;
  public static final int tv_msg_gift = 0x7f090c0e;
  public static final int tv_msg_tip = 0x7f090c0f;
  public static final int tv_multi_language = 0x7f090c10;
  public static final int tv_multi_language_title = 0x7f090c11;
  /**
   * tv_musicStatus (0x7f090c12), tv_musicTime, tv_musicTotal and tv_music_author (0x7f090c15): 'S'
   * sorts before 'T', "Time" before "Total" because 'i' is below 'o', and every uppercase letter
   * before the underscore.
   */
  public static final int tv_musicStatus = 0x7f090c12;
  public static final int tv_musicTime = 0x7f090c13;
  public static final int tv_musicTotal = 0x7f090c14;
  public static final int tv_music_author = 0x7f090c15;
  public static final int tv_music_name = 0x7f090c16;
  public static final int tv_music_title = 0x7f090c17;
  public static final int tv_mute = 0x7f090c18;
  public static final int tv_mute_user = 0x7f090c19;
  public static final int tv_my_code = 0x7f090c1a;
  public static final int tv_my_comment = 0x7f090c1b;
  public static final int tv_my_count = 0x7f090c1c;
  public static final int tv_my_diamond = 0x7f090c1d;
  public static final int tv_my_dicover_num = 0x7f090c1e;
  public static final int tv_my_fan_club = 0x7f090c1f;
  public static final int tv_my_follower_num = 0x7f090c20;
  public static final int tv_my_following_num = 0x7f090c21;
  public static final int tv_my_in_ranking = 0x7f090c22;
  public static final int tv_my_income = 0x7f090c23;
  public static final int tv_my_income_tip = 0x7f090c24;
  public static final int tv_my_room = 0x7f090c25;
  public static final int tv_my_song = 0x7f090c26;
  public static final int tv_my_user_name = 0x7f090c27;
  public static final int tv_my_wallet = 0x7f090c28;
  public static final int tv_name = 0x7f090c29;
  public static final int tv_name_1 = 0x7f090c2a;
  public static final int tv_name_2 = 0x7f090c2b;
  public static final int tv_name_3 = 0x7f090c2c;
  public static final int tv_name_attestation = 0x7f090c2d;
  public static final int tv_name_see = 0x7f090c2e;
  public static final int tv_name_title = 0x7f090c2f;
  public static final int tv_nameplate_tip = 0x7f090c30;
  public static final int tv_naming = 0x7f090c31;
  public static final int tv_new_diamond = 0x7f090c32;
  public static final int tv_new_fans = 0x7f090c33;
  public static final int tv_new_user = 0x7f090c34;
  public static final int tv_next_level = 0x7f090c35;
  public static final int tv_next_live_sub_title = 0x7f090c36;
  public static final int tv_next_live_title = 0x7f090c37;
  public static final int tv_next_music = 0x7f090c38;
  public static final int tv_next_score = 0x7f090c39;
  public static final int tv_next_song = 0x7f090c3a;
  public static final int tv_nick_name = 0x7f090c3b;
  public static final int tv_no_location = 0x7f090c3c;
  public static final int tv_nobility = 0x7f090c3d;
  public static final int tv_nobility_value = 0x7f090c3e;
  public static final int tv_normal_voice = 0x7f090c3f;
  public static final int tv_notice = 0x7f090c40;
  public static final int tv_notice_title = 0x7f090c41;
  public static final int tv_num = 0x7f090c42;
  public static final int tv_number = 0x7f090c43;
  public static final int tv_occupation = 0x7f090c44;
  public static final int tv_official_unread_num = 0x7f090c45;
  public static final int tv_ok = 0x7f090c46;
  public static final int tv_online_invisibility = 0x7f090c47;
  public static final int tv_online_num = 0x7f090c48;
  public static final int tv_open = 0x7f090c49;
  public static final int tv_open_fan_club = 0x7f090c4a;
  public static final int tv_order_count = 0x7f090c4b;
  public static final int tv_order_number = 0x7f090c4c;
  public static final int tv_order_state = 0x7f090c4d;
  public static final int tv_order_status = 0x7f090c4e;
  public static final int tv_order_tip = 0x7f090c4f;
  public static final int tv_order_type = 0x7f090c50;
  public static final int tv_original_price = 0x7f090c51;
  public static final int tv_over = 0x7f090c52;
  public static final int tv_owner_name = 0x7f090c53;
  public static final int tv_package_worth = 0x7f090c54;
  public static final int tv_page_title = 0x7f090c55;
  public static final int tv_pager = 0x7f090c56;
  public static final int tv_paid_cancel_order = 0x7f090c57;
  public static final int tv_partake_number = 0x7f090c58;
  public static final int tv_pay_channe = 0x7f090c59;
  public static final int tv_pay_help = 0x7f090c5a;
  public static final int tv_pay_money = 0x7f090c5b;
  public static final int tv_pay_notify = 0x7f090c5c;
  public static final int tv_peer_singer_name = 0x7f090c5d;
  public static final int tv_percent = 0x7f090c5e;
  public static final int tv_personal_detail_room_cloaking = 0x7f090c5f;
  public static final int tv_personal_profile_status = 0x7f090c60;
  public static final int tv_phone = 0x7f090c61;
  public static final int tv_phone_prefix = 0x7f090c62;
  public static final int tv_phone_tip = 0x7f090c63;
  public static final int tv_phone_title = 0x7f090c64;
  public static final int tv_photo_hint = 0x7f090c65;
  public static final int tv_picture_only = 0x7f090c66;
  public static final int tv_pk_1 = 0x7f090c67;
  public static final int tv_pk_2 = 0x7f090c68;
  public static final int tv_pk_history = 0x7f090c69;
  public static final int tv_pk_left_value = 0x7f090c6a;
  public static final int tv_pk_opt = 0x7f090c6b;
  public static final int tv_pk_right_value = 0x7f090c6c;
  public static final int tv_pk_status = 0x7f090c6d;
  public static final int tv_pk_time = 0x7f090c6e;
  public static final int tv_pk_type = 0x7f090c6f;
  public static final int tv_pking = 0x7f090c70;
  public static final int tv_place_an_order = 0x7f090c71;
  public static final int tv_play = 0x7f090c72;
  public static final int tv_play_pause = 0x7f090c73;
  public static final int tv_play_sound_effect = 0x7f090c74;
  public static final int tv_play_way = 0x7f090c75;
  public static final int tv_pool = 0x7f090c76;
  public static final int tv_popular = 0x7f090c77;
  /**
   * Last field of the fifth run, 0x7f090c78 = 2131299448. The next value, 2131299449, is
   * tv_popularity_num in the decimal block further down. Hex and decimal literals are the same int
   * to the compiler, so the change of notation does not change the sequence.
   */
  public static final int tv_popularity = 0x7f090c78;

    /**
     * 2131299502 is 0x7f090cae (3246 added to 2131296256). Its numeric neighbours are
     * tv_reply_content (2131299501) and tv_report_room (2131299503), declared near the end of the
     * class, because "repl" < "repo" and "report" is a prefix of "report_room".
     */
    public static final int tv_report = 2131299502;
    /**
     * Starts the sixth declared run, 2131299527 (0x7f090cc7) up to 2131299905 at the last zxing_
     * field. It continues from tv_role_b (2131299526), declared near the end of the class, because
     * "rol" sorts before "roo".
     */
    public static final int tv_room_code = 2131299527;
    public static final int tv_room_count = 2131299528;
    public static final int tv_room_greet_content = 2131299529;
    public static final int tv_room_hot = 2131299530;
    public static final int tv_room_id = 2131299531;
    public static final int tv_room_manager = 2131299532;
    public static final int tv_room_mode_title = 2131299533;
    public static final int tv_room_msg_mute = 2131299534;
    public static final int tv_room_msg_mute_msg_list = 2131299535;
    public static final int tv_room_name = 2131299536;
    public static final int tv_room_name_left = 2131299537;
    public static final int tv_room_name_right = 2131299538;
    public static final int tv_room_name_title = 2131299539;
    public static final int tv_room_owner = 2131299540;
    public static final int tv_room_pass = 2131299541;
    public static final int tv_room_preside = 2131299542;
    public static final int tv_room_tag = 2131299543;
    public static final int tv_room_title = 2131299544;
    public static final int tv_room_type = 2131299545;
    public static final int tv_room_user = 2131299546;
    public static final int tv_room_user_count = 2131299547;
    public static final int tv_rule = 2131299548;
    public static final int tv_rule_title = 2131299549;
    public static final int tv_save = 2131299550;
    public static final int tv_school = 2131299551;
    public static final int tv_search = 2131299552;
    public static final int tv_seat = 2131299553;
    public static final int tv_seat_control = 2131299554;
    public static final int tv_seat_desc = 2131299555;
    public static final int tv_seat_list = 2131299556;
    public static final int tv_seat_posi = 2131299557;
    public static final int tv_select = 2131299558;
    public static final int tv_select_member = 2131299559;
    public static final int tv_select_tag = 2131299560;
    public static final int tv_selected = 2131299561;
    public static final int tv_sell_price = 2131299562;
    public static final int tv_send = 2131299563;
    public static final int tv_send_count = 2131299564;
    public static final int tv_send_flyer = 2131299565;
    public static final int tv_send_gift = 2131299566;
    public static final int tv_send_msg = 2131299567;
    public static final int tv_send_number = 2131299568;
    public static final int tv_send_red_envelope = 2131299569;
    public static final int tv_serice_time = 2131299570;
    public static final int tv_service_price = 2131299571;
    public static final int tv_set = 2131299572;
    public static final int tv_setupTime = 2131299573;
    public static final int tv_setupTime_video = 2131299574;
    public static final int tv_sex = 2131299575;
    public static final int tv_share = 2131299576;
    public static final int tv_share_room = 2131299577;
    public static final int tv_sharing_notify_unread_num = 2131299578;
    public static final int tv_shield = 2131299579;
    public static final int tv_show_name = 2131299580;
    public static final int tv_sight = 2131299581;
    public static final int tv_sign = 2131299582;
    public static final int tv_sign_host_tips = 2131299583;
    public static final int tv_sign_name = 2131299584;
    public static final int tv_sign_name_title = 2131299585;
    /**
     * tv_sign_name_title (2131299585) comes before tv_signature (2131299586) because after "sign"
     * the underscore (95) sorts before 'a' (97). tv_sign (2131299582) is a prefix of both and
     * comes first.
     */
    public static final int tv_signature = 2131299586;
    public static final int tv_sing = 2131299587;
    public static final int tv_singer = 2131299588;
    public static final int tv_skill = 2131299589;
    public static final int tv_skill_account = 2131299590;
    public static final int tv_skill_info = 2131299591;
    public static final int tv_skill_level = 2131299592;
    public static final int tv_skill_name = 2131299593;
    public static final int tv_skill_price = 2131299594;
    public static final int tv_skill_remark = 2131299595;
    public static final int tv_skill_screen = 2131299596;
    public static final int tv_skill_state = 2131299597;
    public static final int tv_skill_type = 2131299598;
    public static final int tv_slide_title = 2131299599;
    public static final int tv_small_count = 2131299600;
    public static final int tv_small_title = 2131299601;
    public static final int tv_smash = 2131299602;
    public static final int tv_song_control = 2131299603;
    public static final int tv_song_list = 2131299604;
    public static final int tv_song_num = 2131299605;
    public static final int tv_song_title = 2131299606;
    public static final int tv_sound_effect = 2131299607;
    public static final int tv_source = 2131299608;
    public static final int tv_speaker_state = 2131299609;
    public static final int tv_speech = 2131299610;
    public static final int tv_speical_bug = 2131299611;
    public static final int tv_star_num = 2131299612;
    public static final int tv_start = 2131299613;
    public static final int tv_start_chat = 2131299614;
    public static final int tv_start_order = 2131299615;
    public static final int tv_start_pay = 2131299616;
    public static final int tv_start_pk = 2131299617;
    public static final int tv_start_service = 2131299618;
    public static final int tv_state = 2131299619;
    public static final int tv_status = 2131299620;
    public static final int tv_step_out = 2131299621;
    public static final int tv_stop = 2131299622;
    public static final int tv_sub_name = 2131299623;
    public static final int tv_sub_title = 2131299624;
    public static final int tv_submit = 2131299625;
    public static final int tv_sure = 2131299626;
    public static final int tv_sure_finish_service = 2131299627;
    public static final int tv_sure_order_finish = 2131299628;
    /**
     * tv_swif_code (2131299629) and tv_swift_code (2131299630) are two separate ids. "swif_" comes
     * before "swift" because the underscore (95) sorts before 't' (116), so changing one spelling
     * to the other changes which id the code uses.
     */
    public static final int tv_swif_code = 2131299629;
    public static final int tv_swift_code = 2131299630;
    public static final int tv_ta_room = 2131299631;
    /**
     * tv_tabName (2131299632) comes before tv_tab_text (2131299633) because uppercase 'N' (78)
     * sorts before the underscore (95).
     */
    public static final int tv_tabName = 2131299632;
    public static final int tv_tab_text = 2131299633;
    public static final int tv_tab_title = 2131299634;
    public static final int tv_tag_1 = 2131299635;
    public static final int tv_tag_2 = 2131299636;
    public static final int tv_tag_3 = 2131299637;
    public static final int tv_talk_info = 2131299638;
    public static final int tv_talk_type = 2131299639;
    public static final int tv_task_finish = 2131299640;
    public static final int tv_task_order = 2131299641;
    public static final int tv_text = 2131299642;
    public static final int tv_text_count = 2131299643;
    public static final int tv_thailand = 2131299644;
    public static final int tv_the_list_knight = 2131299645;
    public static final int tv_the_list_vip = 2131299646;
    public static final int tv_this_week = 2131299647;
    public static final int tv_ticket_price = 2131299648;
    public static final int tv_time = 2131299649;
    /**
     * The tv_time_ fields follow text order, not hour order: _1 (2131299650), _10, _12, _1_half,
     * _2, _20, _24, _48, then _5 (2131299658). Code that needs them by duration has to map them
     * explicitly and cannot step through the values.
     */
    public static final int tv_time_1 = 2131299650;
    public static final int tv_time_10 = 2131299651;
    public static final int tv_time_12 = 2131299652;
    public static final int tv_time_1_half = 2131299653;
    public static final int tv_time_2 = 2131299654;
    public static final int tv_time_20 = 2131299655;
    public static final int tv_time_24 = 2131299656;
    public static final int tv_time_48 = 2131299657;
    public static final int tv_time_5 = 2131299658;
    public static final int tv_time_value = 2131299659;
    public static final int tv_times = 2131299660;
    public static final int tv_tip = 2131299661;
    public static final int tv_tip_img = 2131299662;
    public static final int tv_tips = 2131299663;
    public static final int tv_tips_1 = 2131299664;
    public static final int tv_title = 2131299665;
    public static final int tv_title_1 = 2131299666;
    public static final int tv_title_2 = 2131299667;
    public static final int tv_title_avatar = 2131299668;
    public static final int tv_title_count = 2131299669;
    public static final int tv_title_small = 2131299670;
    public static final int tv_title_time = 2131299671;
    public static final int tv_title_top = 2131299672;
    public static final int tv_title_top_day = 2131299673;
    public static final int tv_to_content = 2131299674;
    public static final int tv_tong_price = 2131299675;
    public static final int tv_top_title = 2131299676;
    public static final int tv_topic = 2131299677;
    public static final int tv_topic_content = 2131299678;
    public static final int tv_topic_hot = 2131299679;
    public static final int tv_topic_title = 2131299680;
    public static final int tv_topics = 2131299681;
    public static final int tv_transmit_num = 2131299682;
    public static final int tv_turducken_bonus = 2131299683;
    public static final int tv_turducken_bonus_left_num = 2131299684;
    public static final int tv_turducken_bonus_right_num = 2131299685;
    /**
     * tv_tv_need_score (2131299686) sits between tv_turducken_bonus_right_num (2131299685) and
     * tv_txt_num (2131299687) because "tu" < "tv" < "tx". The repeated tv_ is just part of the
     * name.
     */
    public static final int tv_tv_need_score = 2131299686;
    public static final int tv_txt_num = 2131299687;
    public static final int tv_type = 2131299688;
    public static final int tv_typing = 2131299689;
    public static final int tv_un_naming = 2131299690;
    public static final int tv_under_review = 2131299691;
    public static final int tv_unique_id_name = 2131299692;
    public static final int tv_unit = 2131299693;
    public static final int tv_unlock_access = 2131299694;
    public static final int tv_unread = 2131299695;
    public static final int tv_unstart_confirm = 2131299696;
    public static final int tv_unstart_sub_title = 2131299697;
    public static final int tv_unstart_title = 2131299698;
    public static final int tv_upgrade = 2131299699;
    public static final int tv_upgrade_feature = 2131299700;
    public static final int tv_upgrade_info = 2131299701;
    public static final int tv_upload = 2131299702;
    public static final int tv_user = 2131299703;
    public static final int tv_user_age = 2131299704;
    public static final int tv_user_age_value = 2131299705;
    public static final int tv_user_agreement = 2131299706;
    public static final int tv_user_code = 2131299707;
    public static final int tv_user_detail = 2131299708;
    public static final int tv_user_id = 2131299709;
    public static final int tv_user_id_value = 2131299710;
    public static final int tv_user_level_title = 2131299711;
    public static final int tv_user_name = 2131299712;
    public static final int tv_user_name_tip = 2131299713;
    public static final int tv_user_report = 2131299714;
    public static final int tv_user_service_time = 2131299715;
    public static final int tv_user_service_type = 2131299716;
    public static final int tv_user_show_code = 2131299717;
    public static final int tv_user_sign = 2131299718;
    public static final int tv_userinfo = 2131299719;
    public static final int tv_username = 2131299720;
    public static final int tv_value = 2131299721;
    public static final int tv_verify_login = 2131299722;
    public static final int tv_version = 2131299723;
    public static final int tv_video_only = 2131299724;
    public static final int tv_viewers = 2131299725;
    public static final int tv_vip = 2131299726;
    public static final int tv_vip_level = 2131299727;
    public static final int tv_vip_tip = 2131299728;
    public static final int tv_voiceSeconds = 2131299729;
    /**
     * tv_volume is 2131299730 and tv_wealth_value is 2131299732. The value between them,
     * 2131299731, belongs to tv_wallet, declared at the end of the class, since "vo" < "wa" <
     * "we".
     */
    public static final int tv_volume = 2131299730;
    public static final int tv_wealth_value = 2131299732;
    public static final int tv_wechat_invest = 2131299733;
    public static final int tv_welcome = 2131299734;
    public static final int tv_welcome_title = 2131299735;
    public static final int tv_win_multiple_title = 2131299736;
    public static final int tv_win_record = 2131299737;
    public static final int tv_yin_price = 2131299738;
    /**
     * Starts the tw__ fields at 2131299739, right after tv_yin_price (2131299738), because "tv"
     * sorts before "tw". The double underscore puts all tw__ names before tweet_media_view
     * (2131299774), since '_' (95) sorts below 'e' (101).
     */
    public static final int tw__aspect_ratio_media_container = 2131299739;
    public static final int tw__author_attribution = 2131299740;
    public static final int tw__author_avatar = 2131299741;
    public static final int tw__char_count = 2131299742;
    public static final int tw__composer_close = 2131299743;
    public static final int tw__composer_header = 2131299744;
    public static final int tw__composer_profile_divider = 2131299745;
    public static final int tw__composer_scroll_view = 2131299746;
    public static final int tw__composer_toolbar = 2131299747;
    public static final int tw__composer_toolbar_divider = 2131299748;
    public static final int tw__composer_view = 2131299749;
    public static final int tw__current_time = 2131299750;
    public static final int tw__duration = 2131299751;
    public static final int tw__edit_tweet = 2131299752;
    public static final int tw__entity_index = 2131299753;
    public static final int tw__gif_badge = 2131299754;
    public static final int tw__image_view = 2131299755;
    public static final int tw__post_tweet = 2131299756;
    public static final int tw__progress = 2131299757;
    public static final int tw__spinner = 2131299758;
    public static final int tw__state_control = 2131299759;
    public static final int tw__tweet_action_bar = 2131299760;
    public static final int tw__tweet_author_avatar = 2131299761;
    public static final int tw__tweet_author_full_name = 2131299762;
    public static final int tw__tweet_author_screen_name = 2131299763;
    public static final int tw__tweet_like_button = 2131299764;
    public static final int tw__tweet_media_badge = 2131299765;
    public static final int tw__tweet_retweeted_by = 2131299766;
    public static final int tw__tweet_share_button = 2131299767;
    public static final int tw__tweet_text = 2131299768;
    public static final int tw__tweet_timestamp = 2131299769;
    public static final int tw__twitter_logo = 2131299770;
    public static final int tw__video_duration = 2131299771;
    public static final int tw__view_pager = 2131299772;
    public static final int tw__web_view = 2131299773;
    public static final int tweet_media_view = 2131299774;
    public static final int txt_info = 2131299775;
    public static final int txt_num = 2131299776;
    public static final int txt_type = 2131299777;
    public static final int type1_name = 2131299778;
    public static final int type2_down = 2131299779;
    public static final int type2_icon = 2131299780;
    public static final int type2_icon_border = 2131299781;
    public static final int type2_name = 2131299782;
    /**
     * type2_name (2131299782) comes before type_16_9 (2131299783) because '2' (50) sorts before
     * the underscore. type_16_9 comes before type_4_3 (2131299784) because '1' is below '4'.
     */
    public static final int type_16_9 = 2131299783;
    public static final int type_4_3 = 2131299784;
    public static final int type_center_crop = 2131299785;
    public static final int type_default = 2131299786;
    public static final int type_image = 2131299787;
    public static final int type_match_parent = 2131299788;
    public static final int type_original = 2131299789;
    public static final int type_text = 2131299790;
    public static final int ucrop = 2131299791;
    public static final int ucrop_frame = 2131299792;
    public static final int ucrop_photobox = 2131299793;
    public static final int unchecked = 2131299794;
    public static final int unfollow = 2131299795;
    public static final int uniform = 2131299796;
    public static final int unknown = 2131299797;
    public static final int unlabeled = 2131299798;
    public static final int up = 2131299799;
    public static final int upload_progress = 2131299800;
    /**
     * useLogo (2131299801) comes before user_name (2131299802) because uppercase 'L' (76) sorts
     * before 'r' (114) at the first difference.
     */
    public static final int useLogo = 2131299801;
    public static final int user_name = 2131299802;
    public static final int user_portrait = 2131299803;
    public static final int user_status = 2131299804;
    public static final int v_divider = 2131299805;
    public static final int v_log_level = 2131299806;
    public static final int video = 2131299807;
    /**
     * videoLayout (2131299808) and videoViewWrap (2131299809) come before video_container
     * (2131299810) because uppercase 'L' and 'V' both sort before the underscore.
     */
    public static final int videoLayout = 2131299808;
    public static final int videoViewWrap = 2131299809;
    public static final int video_container = 2131299810;
    public static final int video_control_view = 2131299811;
    public static final int video_current_time = 2131299812;
    public static final int video_duration = 2131299813;
    public static final int video_item = 2131299814;
    public static final int video_line = 2131299815;
    public static final int video_play_preview = 2131299816;
    public static final int video_preview = 2131299817;
    public static final int video_progress_view = 2131299818;
    public static final int video_quality_wrapper_area = 2131299819;
    public static final int video_view = 2131299820;
    public static final int view = 2131299821;
    /**
     * view (2131299821), view1, viewBorder, viewClickMask, viewPager and view_anim (2131299826)
     * follow the ordering digit < uppercase < underscore. viewPager, view_pager (2131299844) and
     * viewpager (2131299854) are three separate ids.
     */
    public static final int view1 = 2131299822;
    public static final int viewBorder = 2131299823;
    public static final int viewClickMask = 2131299824;
    public static final int viewPager = 2131299825;
    public static final int view_anim = 2131299826;
    public static final int view_annouce = 2131299827;
    public static final int view_apply_club = 2131299828;
    public static final int view_arrow = 2131299829;
    public static final int view_center_line = 2131299830;
    public static final int view_count_tag = 2131299831;
    public static final int view_cover = 2131299832;
    public static final int view_div = 2131299833;
    public static final int view_eiv = 2131299834;
    public static final int view_epv = 2131299835;
    public static final int view_horizontal = 2131299836;
    public static final int view_index_tag = 2131299837;
    public static final int view_layout = 2131299838;
    public static final int view_left = 2131299839;
    public static final int view_line = 2131299840;
    public static final int view_line_end = 2131299841;
    public static final int view_offset_helper = 2131299842;
    public static final int view_overlay = 2131299843;
    public static final int view_pager = 2131299844;
    public static final int view_pager_vertical = 2131299845;
    public static final int view_point = 2131299846;
    public static final int view_point_location = 2131299847;
    public static final int view_prop_store = 2131299848;
    public static final int view_tag = 2131299849;
    public static final int view_tree_lifecycle_owner = 2131299850;
    public static final int view_tree_saved_state_registry_owner = 2131299851;
    public static final int view_tree_view_model_store_owner = 2131299852;
    /**
     * viewlet_remote_video_user (2131299853) follows all the view_ fields, such as
     * view_tree_view_model_store_owner (2131299852), because the underscore (95) sorts before 'l'
     * (108).
     */
    public static final int viewlet_remote_video_user = 2131299853;
    public static final int viewpager = 2131299854;
    public static final int vip_card_root = 2131299855;
    public static final int vip_title = 2131299856;
    public static final int visible = 2131299857;
    public static final int visible_removing_fragment_view_tag = 2131299858;
    public static final int voipItemAdd = 2131299859;
    public static final int voipItemHandup = 2131299860;
    public static final int voipItemWhiteboard = 2131299861;
    public static final int volume_animation = 2131299862;
    public static final int volume_image_tip = 2131299863;
    public static final int volume_progressbar = 2131299864;
    /**
     * webView_game (2131299865), web_view (2131299866) and webview (2131299867) are distinct: 'V'
     * (86) < '_' (95) < 'v' (118) at the fourth character.
     */
    public static final int webView_game = 2131299865;
    public static final int web_view = 2131299866;
    public static final int webview = 2131299867;
    public static final int wheel_view_edit_fans = 2131299868;
    public static final int wheel_view_edit_host = 2131299869;
    public static final int wheel_view_host_1 = 2131299870;
    public static final int wheel_view_host_2 = 2131299871;
    public static final int whole_layout = 2131299872;
    public static final int wide = 2131299873;
    public static final int width = 2131299874;
    public static final int withText = 2131299875;
    public static final int work_order_category_ishave = 2131299876;
    public static final int work_order_category_line = 2131299877;
    public static final int work_order_category_rl = 2131299878;
    public static final int work_order_category_title = 2131299879;
    public static final int work_order_customer_date_text_click = 2131299880;
    public static final int work_order_customer_field_more_relativelayout = 2131299881;
    public static final int work_order_customer_field_more_text_lable = 2131299882;
    public static final int work_order_customer_field_text = 2131299883;
    public static final int work_order_customer_field_text_bootom_line = 2131299884;
    public static final int work_order_customer_field_text_content = 2131299885;
    public static final int work_order_customer_field_text_img = 2131299886;
    public static final int work_order_customer_field_text_lable = 2131299887;
    public static final int work_order_customer_field_text_more_content = 2131299888;
    public static final int work_order_customer_field_text_number = 2131299889;
    public static final int work_order_customer_field_text_single = 2131299890;
    /**
     * wrap (2131299891) is a prefix of wrap_content (2131299892), and both come before the
     * wrapper_ fields because after "wrap" the underscore (95) sorts before 'p' (112).
     */
    public static final int wrap = 2131299891;
    public static final int wrap_content = 2131299892;
    public static final int wrapper_controls = 2131299893;
    public static final int wrapper_reset_rotate = 2131299894;
    public static final int wrapper_rotate_by_angle = 2131299895;
    public static final int wrapper_states = 2131299896;
    public static final int year = 2131299897;
    public static final int zxing_back_button = 2131299898;
    public static final int zxing_camera_error = 2131299899;
    public static final int zxing_decode = 2131299900;
    public static final int zxing_decode_failed = 2131299901;
    public static final int zxing_decode_succeeded = 2131299902;
    public static final int zxing_possible_result_points = 2131299903;
    public static final int zxing_preview_failed = 2131299904;
    /**
     * Highest value in the class, 2131299905 = 0x7f090e41. Every value starts with 0x7f, so every
     * one is a positive int, well under Integer.MAX_VALUE (2147483647), and none can equal a
     * negative marker such as View.NO_ID (-1).
     */
    public static final int zxing_prewiew_size_ready = 2131299905;
    /**
     * 2131299449 is 0x7f090c79: 2130706432 for 0x7f000000, plus 589824 for 0x090000, plus 3193 for
     * 0xc79. That is one more than tv_popularity, so this field continues the hex block by value.
     * This last run ends at tv_role_b.
     */
    public static final int tv_popularity_num = 2131299449;
    public static final int tv_posi = 2131299450;
    public static final int tv_praise = 2131299451;
    public static final int tv_present_level = 2131299452;
    public static final int tv_present_score = 2131299453;
    public static final int tv_present_title = 2131299454;
    public static final int tv_pretty_face_set = 2131299455;
    public static final int tv_previous_music = 2131299456;
    public static final int tv_price = 2131299457;
    public static final int tv_price_desc = 2131299458;
    public static final int tv_price_factor = 2131299459;
    public static final int tv_price_gold = 2131299460;
    public static final int tv_price_title = 2131299461;
    public static final int tv_prize_1 = 2131299462;
    public static final int tv_prize_2 = 2131299463;
    public static final int tv_prize_3 = 2131299464;
    public static final int tv_prize_time = 2131299465;
    public static final int tv_professional = 2131299466;
    public static final int tv_progress = 2131299467;
    public static final int tv_prompt = 2131299468;
    public static final int tv_protocol = 2131299469;
    public static final int tv_psw_login = 2131299470;
    public static final int tv_pw_title = 2131299471;
    public static final int tv_rank = 2131299472;
    public static final int tv_rank_list_all = 2131299473;
    public static final int tv_ranking = 2131299474;
    public static final int tv_real_name_attestation = 2131299475;
    public static final int tv_received_money = 2131299476;
    /**
     * tv_receiver_fire is 2131299477 and tv_recharge_amount is 2131299479. The value between them,
     * 2131299478, is tv_recharge, declared on the last field line, since "rece" sorts before
     * "rech" and "recharge" is a prefix of "recharge_amount".
     */
    public static final int tv_receiver_fire = 2131299477;
    public static final int tv_recharge_amount = 2131299479;
    public static final int tv_recharge_gold_amount = 2131299480;
    public static final int tv_recommend = 2131299481;
    public static final int tv_recommend_price = 2131299482;
    public static final int tv_recommend_type = 2131299483;
    public static final int tv_record = 2131299484;
    public static final int tv_redbag_type = 2131299485;
    public static final int tv_redbag_type_count = 2131299486;
    public static final int tv_redbag_type_title = 2131299487;
    public static final int tv_redpacket_change = 2131299488;
    public static final int tv_redpacket_type = 2131299489;
    public static final int tv_refund_fail = 2131299490;
    public static final int tv_refund_state = 2131299491;
    public static final int tv_refund_success = 2131299492;
    public static final int tv_refuse = 2131299493;
    public static final int tv_remain_time = 2131299494;
    public static final int tv_remark = 2131299495;
    public static final int tv_remind_user = 2131299496;
    public static final int tv_remove_heart_count = 2131299497;
    public static final int tv_remove_user = 2131299498;
    public static final int tv_remove_user_msg_list = 2131299499;
    public static final int tv_rencet_visit_num = 2131299500;
    /**
     * tv_reply_content (2131299501) is followed in value by tv_report (2131299502), declared at
     * the start of the decimal block, and then by tv_report_room (2131299503) on the next line
     * here.
     */
    public static final int tv_reply_content = 2131299501;
    public static final int tv_report_room = 2131299503;
    public static final int tv_request_song = 2131299504;
    public static final int tv_reseller = 2131299505;
    public static final int tv_reset = 2131299506;
    public static final int tv_reset_speech = 2131299507;
    public static final int tv_revise_alipay = 2131299508;
    public static final int tv_revise_bank = 2131299509;
    public static final int tv_revise_nameplate = 2131299510;
    public static final int tv_reward = 2131299511;
    public static final int tv_reward_gold = 2131299512;
    public static final int tv_reward_num = 2131299513;
    public static final int tv_reward_time = 2131299514;
    public static final int tv_right = 2131299515;
    public static final int tv_right_empirical = 2131299516;
    public static final int tv_right_empirical_title = 2131299517;
    public static final int tv_right_exit = 2131299518;
    public static final int tv_right_identity = 2131299519;
    public static final int tv_right_minimize = 2131299520;
    public static final int tv_right_share = 2131299521;
    public static final int tv_right_text = 2131299522;
    public static final int tv_right_title = 2131299523;
    public static final int tv_role = 2131299524;
    public static final int tv_role_a = 2131299525;
    /**
     * Last field of this run, 2131299526 = 0x7f090cc6. The next value, 2131299527, is tv_room_code
     * at the start of the decimal block above.
     */
    public static final int tv_role_b = 2131299526;
    /**
     * cb_agree lies below 2131299449, outside the run
     * formed by the other fields (as do tv_bag_count, tv_comfirm and tv_msg_tip, set above).
     * cb_agree at 2131296522 is the lowest value in the class.
     */
    public static final int cb_agree = 2131296522;
    /**
     * 2131299731 is 0x7f090d93 (3475 added to 2131296256). It fills the value between tv_volume
     * (2131299730) and tv_wealth_value (2131299732), in keeping with the name order "vo" < "wa" <
     * "we".
     */
    public static final int tv_wallet = 2131299731;
    /**
     * 2131299478 is 0x7f090c96 (3222 added to 2131296256). In value it sits between
     * tv_receiver_fire (2131299477) and tv_recharge_amount (2131299479).
     */
    public static final int tv_recharge = 2131299478;

    /**
     * With a private constructor and a final class, code outside can neither create an instance
     * nor subclass it, so the fields are only read statically as R$id.name. The constructor has no
     * body because the class holds no instance state.
     */
    private R$id() {}
}
