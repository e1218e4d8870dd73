package net.mitetec.live;

/**
 * Resource identifier constants for the user interface.
 */
public final class R$id {

  /**
   * Each value here splits as 0xPPTTEEEE: package byte 0x7f, type byte 0x09, and a 16-bit entry
   * index. For rl_ab_pk that is package 0x7f, type 0x09 and entry 0x06f7, which is 1783. Every
   * field in this class shares the 0x7f09 prefix, so only the low 16 bits tell two identifiers
   * apart. Lookups use only these numbers, so the order of the declarations has no effect. The
   * fields fall into three runs that are out of numeric order. This run runs from 0x7f0906f7 up to
   * rl_live_back at 0x7f09073b, the highest value in the class.
   */
  public static final int rl_ab_pk = 0x7f0906f7;

  public static final int rl_about_we = 0x7f0906f8;

  public static final int rl_access_cloaking = 0x7f0906f9;

  public static final int rl_actionbar = 0x7f0906fa;

  public static final int rl_alipay = 0x7f0906fb;

  public static final int rl_alipay_binding = 0x7f0906fc;

  public static final int rl_applicants = 0x7f0906fd;

  public static final int rl_auto_greet = 0x7f0906fe;

  public static final int rl_auxiliary_tone_1 = 0x7f0906ff;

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

  public static final int rl_coupons = 0x7f090712;

  public static final int rl_coupons_5 = 0x7f090713;

  public static final int rl_coupons_8 = 0x7f090714;

  public static final int rl_coupons_popularity = 0x7f090715;

  public static final int rl_create_chat_room = 0x7f090716;

  public static final int rl_day_task = 0x7f090717;

  public static final int rl_doorsill = 0x7f090718;

  public static final int rl_draw = 0x7f090719;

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

  public static final int rl_live_back = 0x7f09073b;

  /**
   * Numbering resumes here from rc_conversation_item, the last declared field, which holds
   * 0x7f0905a3. rc_conversation_list takes the next entry, 0x7f0905a4. This run continues unbroken
   * up to rlSeekBar at 0x7f0906f6.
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
   * rc_conversationlist_ names come after all rc_conversation_ names because '_' (0x5f) sorts
   * before 'l' (0x6c). This holds even though the words read alike.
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

  public static final int rc_cs_resolved_or_not = 0x7f0905bf;

  public static final int rc_cs_resolving = 0x7f0905c0;

  public static final int rc_cs_rootView = 0x7f0905c1;

  public static final int rc_cs_stars = 0x7f0905c2;

  public static final int rc_cs_tv_divide = 0x7f0905c3;

  public static final int rc_cs_tv_group_name = 0x7f0905c4;

  public static final int rc_cs_tv_title = 0x7f0905c5;

  public static final int rc_cs_unresolved = 0x7f0905c6;

  public static final int rc_cs_yes_no = 0x7f0905c7;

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
   * The ten values rc_item0 to rc_item9 are consecutive, 0x7f0905fe to 0x7f090607. As declared,
   * rc_item0 + n equals rc_itemN for n from 0 to 9. Nothing in this class keeps that spacing once
   * names are added or removed, so code that indexes by arithmetic relies only on the current
   * values.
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
   * rc_item_conversation follows rc_item9 because digits (0x30 to 0x39) sort before '_'.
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

  public static final int rc_wi_ad_iv_file_check_state = 0x7f0906c1;

  public static final int rc_wi_ad_iv_file_icon = 0x7f0906c2;

  public static final int rc_wi_ad_tv_file_details = 0x7f0906c3;

  public static final int rc_wi_ad_tv_file_name = 0x7f0906c4;

  /**
   * Every rcy_ name sorts after every rc_ name because 'y' (0x79) is greater than '_' (0x5f).
   * Numbering therefore continues straight on from rc_wi_ad_tv_file_name at 0x7f0906c4.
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

  public static final int read_alltext_line = 0x7f0906d4;

  public static final int real_time_location_bar = 0x7f0906d5;

  public static final int real_time_location_text = 0x7f0906d6;

  public static final int receiving_calls_line = 0x7f0906d7;

  public static final int record = 0x7f0906d8;

  public static final int rectangles = 0x7f0906d9;

  public static final int recycler = 0x7f0906da;

  /**
   * A name that is a prefix of another sorts first. recycler is 0x7f0906da and recyclerView is
   * 0x7f0906db, and recyclerView comes before recycler_gold because 'V' (0x56) sorts before '_'
   * (0x5f).
   */
  public static final int recyclerView = 0x7f0906db;

  public static final int recycler_gold = 0x7f0906dc;

  public static final int recycler_hutao = 0x7f0906dd;

  public static final int refreshLayout = 0x7f0906de;

  public static final int refresh_loading_indicator = 0x7f0906df;

  public static final int refresh_status_textview = 0x7f0906e0;

  public static final int rel_group_intro = 0x7f0906e1;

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

  public static final int reverseSawtooth = 0x7f0906ed;

  public static final int rg_play_mode = 0x7f0906ee;

  public static final int rg_type = 0x7f0906ef;

  public static final int right = 0x7f0906f0;

  public static final int right_icon = 0x7f0906f1;

  public static final int right_side = 0x7f0906f2;

  public static final int right_to_left = 0x7f0906f3;

  public static final int ripple_layout = 0x7f0906f4;

  /**
   * Entries follow byte-wise name order. rlAlbum and rlSeekBar start with capital letters (0x41
   * and 0x53), which sort before the underscore (0x5f). That is why they come before rl_ab_pk even
   * though they are declared in a different run. rlSeekBar ends at 0x7f0906f6, one entry below
   * rl_ab_pk.
   */
  public static final int rlAlbum = 0x7f0906f5;

  public static final int rlSeekBar = 0x7f0906f6;

  /**
   * This is the lowest value in the class, 0x7f09058d, entry 1421. The highest is 0x7f09073b,
   * entry 1851. That span holds 1851 - 1421 + 1 = 431 entries, and the class declares exactly 431
   * fields, so every entry in the range is used once. There are no gaps and no duplicates. Two
   * names sharing a value would make the lookup ambiguous.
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

  public static final int rc_content = 0x7f0905a0;

  public static final int rc_conversation_content = 0x7f0905a1;

  public static final int rc_conversation_date = 0x7f0905a2;

  /**
   * This is the last declared field, at 0x7f0905a3. The next value, 0x7f0905a4, belongs to
   * rc_conversation_list, so the numeric sequence carries on in the second declared run.
   */
  public static final int rc_conversation_item = 0x7f0905a3;
}
