package net.mitetec.live;

/**
 * Every field is a static final int with a constant initializer, so javac copies the number into
 * each class that reads it instead of reading this field at run time. Changing a value here
 * without recompiling every caller leaves those callers holding the old number, which then
 * resolves to another string or to none. Each value follows the Android resource ID layout
 * 0xPPTTEEEE. The top byte 0x7f is the application package, the next byte 0x11 is the type shared
 * by every entry here, and the low 16 bits are the entry index. The numbers are assigned per
 * build, so a value read from this class should not be stored on disk or sent elsewhere and
 * resolved later by a different build. Resolve it in the running process, for example through
 * Resources.getString(int).
 */
public final class R$string {

    /**
     * This is the lowest entry index in the class: 0x063b, which is 1595. Each following field is
     * exactly one higher. Indices below this belong to names that sort earlier and are not
     * declared here.
     */
    public static final int profile_group_has_dismissed = 0x7f11063b;
    public static final int profile_group_has_members_format = 0x7f11063c;
    public static final int profile_group_has_no_notice = 0x7f11063d;
    public static final int profile_group_info = 0x7f11063e;
    public static final int profile_group_manager = 0x7f11063f;
    public static final int profile_group_member_online_status = 0x7f110640;
    public static final int profile_group_name = 0x7f110641;
    public static final int profile_group_name_emoji_too_short = 0x7f110642;
    public static final int profile_group_name_word_limit_format = 0x7f110643;
    public static final int profile_group_not_exist = 0x7f110644;
    public static final int profile_group_notice = 0x7f110645;
    public static final int profile_group_notice_clear_confirm = 0x7f110646;
    public static final int profile_group_notice_content_over_max_length = 0x7f110647;
    public static final int profile_group_notice_not_changed = 0x7f110648;
    public static final int profile_group_notice_post_confirm = 0x7f110649;
    public static final int profile_group_notice_prefix = 0x7f11064a;
    public static final int profile_group_notice_tips = 0x7f11064b;
    public static final int profile_group_notice_update_time_format = 0x7f11064c;
    public static final int profile_group_portrait = 0x7f11064d;
    public static final int profile_group_protection_tips = 0x7f11064e;
    public static final int profile_group_qrcode = 0x7f11064f;
    public static final int profile_group_save_to_contact = 0x7f110650;
    public static final int profile_group_total_member = 0x7f110651;
    public static final int profile_group_user_info = 0x7f110652;
    public static final int profile_hint_new_group_name = 0x7f110653;
    public static final int profile_input_hint_group_notice = 0x7f110654;
    public static final int profile_invite_friend_description_format = 0x7f110655;
    public static final int profile_invite_friend_description_has_group_format = 0x7f110656;
    public static final int profile_join_group = 0x7f110657;
    public static final int profile_join_the_group_chat = 0x7f110658;
    public static final int profile_message_notice = 0x7f110659;
    public static final int profile_picture_detail = 0x7f11065a;
    public static final int profile_picture_more = 0x7f11065b;
    public static final int profile_qrcode_group_need_verify = 0x7f11065c;
    public static final int profile_qrcode_group_tips = 0x7f11065d;
    public static final int profile_qrcode_private_tips = 0x7f11065e;
    public static final int profile_qrcode_save_to_phone = 0x7f11065f;
    public static final int profile_qrcode_share_to_sealtalk = 0x7f110660;
    public static final int profile_qrcode_share_to_wechat = 0x7f110661;
    public static final int profile_quit_group = 0x7f110662;
    public static final int profile_remove_from_contact_tips_html_format = 0x7f110663;
    public static final int profile_save_picture_at = 0x7f110664;
    public static final int profile_screen_shot_notification = 0x7f110665;
    public static final int profile_screen_shot_notification_tips = 0x7f110666;
    public static final int profile_search_message = 0x7f110667;
    public static final int profile_set_display_des = 0x7f110668;
    public static final int profile_set_display_name = 0x7f110669;
    public static final int profile_set_display_phone = 0x7f11066a;
    public static final int profile_set_group_info = 0x7f11066b;
    public static final int profile_set_top = 0x7f11066c;
    public static final int profile_update_portrait_success = 0x7f11066d;
    public static final int profile_upload_portrait_failed = 0x7f11066e;
    public static final int profile_user_details = 0x7f11066f;
    public static final int project_id = 0x7f110670;
    public static final int public_service = 0x7f110671;
    public static final int punishment = 0x7f110672;
    public static final int push_heartbeat_timer = 0x7f110673;
    /**
     * Only the ID of the text lives here. Any count the text mentions is supplied where the string
     * is resolved, not by this class.
     */
    public static final int quantity_cannot_exceed_n = 0x7f110674;
    public static final int quantity_exceed_n = 0x7f110675;
    public static final int queue_position = 0x7f110676;
    public static final int raffle_tickets = 0x7f110677;
    public static final int rc_ac_file_download_btn = 0x7f110678;
    public static final int rc_ac_file_download_open_file_btn = 0x7f110679;
    public static final int rc_ac_file_download_preview = 0x7f11067a;
    public static final int rc_ac_file_download_progress_pause = 0x7f11067b;
    public static final int rc_ac_file_download_progress_tv = 0x7f11067c;
    public static final int rc_ac_file_download_request_permission = 0x7f11067d;
    /**
     * Names are ordered by character code, not case-insensitively. Uppercase 'S' (0x53) sorts
     * before lowercase 'c' (0x63), so the three SD_card entries come before category_audio and
     * take indices 0x067e to 0x0680. Inserting a name by eye with a case-insensitive order would
     * put it at the wrong index and shift every entry after it.
     */
    public static final int rc_ac_file_manager_SD_card = 0x7f11067e;
    public static final int rc_ac_file_manager_SD_card_one = 0x7f11067f;
    public static final int rc_ac_file_manager_SD_card_two = 0x7f110680;
    public static final int rc_ac_file_manager_category_audio = 0x7f110681;
    public static final int rc_ac_file_manager_category_file = 0x7f110682;
    public static final int rc_ac_file_manager_category_picture = 0x7f110683;
    public static final int rc_ac_file_manager_category_title = 0x7f110684;
    public static final int rc_ac_file_manager_category_video = 0x7f110685;
    public static final int rc_ac_file_manager_dir_title = 0x7f110686;
    public static final int rc_ac_file_manager_mobile_memory = 0x7f110687;
    public static final int rc_ac_file_preview_begin_download = 0x7f110688;
    public static final int rc_ac_file_preview_can_not_open_file = 0x7f110689;
    public static final int rc_ac_file_preview_download_cancel = 0x7f11068a;
    public static final int rc_ac_file_preview_download_error = 0x7f11068b;
    public static final int rc_ac_file_preview_download_resume = 0x7f11068c;
    public static final int rc_ac_file_preview_downloaded = 0x7f11068d;
    public static final int rc_ac_file_send_preview = 0x7f11068e;
    public static final int rc_ac_file_url_error = 0x7f11068f;
    public static final int rc_action_bar_back = 0x7f110690;
    public static final int rc_action_bar_ok = 0x7f110691;
    /**
     * Underscore (0x5F) sorts before lowercase letters, so every rc_ad_ name precedes
     * rc_admin_recalled_message and rc_afternoon_format. The same rule puts
     * rc_ad_send_file_no_select_file before rc_ad_send_file_select_file.
     */
    public static final int rc_ad_file_size = 0x7f110692;
    public static final int rc_ad_folder_files_number = 0x7f110693;
    public static final int rc_ad_folder_no_files = 0x7f110694;
    public static final int rc_ad_send_file_no_select_file = 0x7f110695;
    public static final int rc_ad_send_file_select_file = 0x7f110696;
    public static final int rc_admin_recalled_message = 0x7f110697;
    public static final int rc_afternoon_format = 0x7f110698;
    /**
     * The uppercase tails in these names do not affect their place. The shared
     * rc_android_permission_ prefix already orders them after rc_afternoon_format, and among
     * themselves they are compared by character code. ACCESS_BACKGROUND comes before
     * ACCESS_COARSE, which comes before ACCESS_FINE.
     */
    public static final int rc_android_permission_ACCESS_BACKGROUND_LOCATION = 0x7f110699;
    public static final int rc_android_permission_ACCESS_COARSE_LOCATION = 0x7f11069a;
    public static final int rc_android_permission_ACCESS_FINE_LOCATION = 0x7f11069b;
    public static final int rc_android_permission_CAMERA = 0x7f11069c;
    public static final int rc_android_permission_PROCESS_OUTGOING_CALLS = 0x7f11069d;
    public static final int rc_android_permission_READ_EXTERNAL_STORAGE = 0x7f11069e;
    public static final int rc_android_permission_READ_PHONE_STATE = 0x7f11069f;
    public static final int rc_android_permission_RECORD_AUDIO = 0x7f1106a0;
    public static final int rc_android_permission_WRITE_EXTERNAL_STORAGE = 0x7f1106a1;
    public static final int rc_audio_call_on_going = 0x7f1106a2;
    public static final int rc_audio_input = 0x7f1106a3;
    public static final int rc_audio_input_hover = 0x7f1106a4;
    public static final int rc_authorities_fileprovider = 0x7f1106a5;
    public static final int rc_background_start_actvity_deny = 0x7f1106a6;
    public static final int rc_blacklist_prompt = 0x7f1106a7;
    public static final int rc_burn_after_reading = 0x7f1106a8;
    public static final int rc_burn_hint = 0x7f1106a9;
    public static final int rc_call_on_going = 0x7f1106aa;
    public static final int rc_cancel = 0x7f1106ab;
    public static final int rc_choose_members = 0x7f1106ac;
    public static final int rc_clear = 0x7f1106ad;
    public static final int rc_click_to_play = 0x7f1106ae;
    public static final int rc_click_to_view = 0x7f1106af;
    public static final int rc_combine_and = 0x7f1106b0;
    public static final int rc_combine_chat_history = 0x7f1106b1;
    public static final int rc_combine_forwarding = 0x7f1106b2;
    public static final int rc_combine_group_chat = 0x7f1106b3;
    public static final int rc_combine_history_deleted = 0x7f1106b4;
    public static final int rc_combine_stepwise_forwarding = 0x7f1106b5;
    public static final int rc_combine_the_group_chat_of = 0x7f1106b6;
    public static final int rc_combine_unsupported = 0x7f1106b7;
    public static final int rc_combine_unsupported_step = 0x7f1106b8;
    public static final int rc_combine_webview_download_failed = 0x7f1106b9;
    public static final int rc_combine_webview_loading = 0x7f1106ba;
    public static final int rc_confirm = 0x7f1106bb;
    public static final int rc_conversation_list_dialog_cancel_top = 0x7f1106bc;
    public static final int rc_conversation_list_dialog_remove = 0x7f1106bd;
    public static final int rc_conversation_list_dialog_set_top = 0x7f1106be;
    public static final int rc_conversation_list_empty_prompt = 0x7f1106bf;
    public static final int rc_conversation_list_notice_connecting = 0x7f1106c0;
    public static final int rc_conversation_list_notice_disconnect = 0x7f1106c1;
    public static final int rc_conversation_list_notice_kicked = 0x7f1106c2;
    public static final int rc_conversation_list_notice_network_unavailable = 0x7f1106c3;
    public static final int rc_conversation_list_popup_cancel_top = 0x7f1106c4;
    public static final int rc_conversation_list_popup_set_top = 0x7f1106c5;
    public static final int rc_conversation_list_title = 0x7f1106c6;
    public static final int rc_conversation_remote_side_is_typing = 0x7f1106c7;
    public static final int rc_conversation_remote_side_speaking = 0x7f1106c8;
    public static final int rc_conversation_summary_content_burn = 0x7f1106c9;
    public static final int rc_conversation_summary_content_card = 0x7f1106ca;
    public static final int rc_conversation_summary_content_combine = 0x7f1106cb;
    public static final int rc_conversation_summary_content_draft = 0x7f1106cc;
    public static final int rc_conversation_summary_content_file = 0x7f1106cd;
    public static final int rc_conversation_summary_content_image = 0x7f1106ce;
    public static final int rc_conversation_summary_content_location = 0x7f1106cf;
    public static final int rc_conversation_summary_content_mentioned = 0x7f1106d0;
    public static final int rc_conversation_summary_content_rich_text = 0x7f1106d1;
    public static final int rc_conversation_summary_content_rp = 0x7f1106d2;
    public static final int rc_conversation_summary_content_sight = 0x7f1106d3;
    public static final int rc_conversation_summary_content_sticker = 0x7f1106d4;
    public static final int rc_conversation_summary_content_voice = 0x7f1106d5;
    public static final int rc_conversation_summary_content_vst = 0x7f1106d6;
    public static final int rc_conversation_unread_dot = 0x7f1106d7;
    public static final int rc_cs_average = 0x7f1106d8;
    public static final int rc_cs_cancel = 0x7f1106d9;
    public static final int rc_cs_evaluate = 0x7f1106da;
    public static final int rc_cs_evaluate_human = 0x7f1106db;
    public static final int rc_cs_evaluate_robot = 0x7f1106dc;
    public static final int rc_cs_evaluate_title = 0x7f1106dd;
    public static final int rc_cs_leave_message = 0x7f1106de;
    public static final int rc_cs_message_submited = 0x7f1106df;
    public static final int rc_cs_please_comment = 0x7f1106e0;
    public static final int rc_cs_please_leave_message = 0x7f1106e1;
    public static final int rc_cs_resolved_or_not = 0x7f1106e2;
    public static final int rc_cs_satisfactory = 0x7f1106e3;
    public static final int rc_cs_select_group = 0x7f1106e4;
    public static final int rc_cs_submit = 0x7f1106e5;
    public static final int rc_cs_submit_evaluate_content = 0x7f1106e6;
    public static final int rc_cs_submit_message = 0x7f1106e7;
    public static final int rc_cs_unsatisfactory = 0x7f1106e8;
    public static final int rc_cs_very_satisfactory = 0x7f1106e9;
    public static final int rc_cs_very_unsatisfactory = 0x7f1106ea;
    public static final int rc_date_am = 0x7f1106eb;
    public static final int rc_date_day = 0x7f1106ec;
    public static final int rc_date_format = 0x7f1106ed;
    public static final int rc_date_friday = 0x7f1106ee;
    public static final int rc_date_monday = 0x7f1106ef;
    public static final int rc_date_month = 0x7f1106f0;
    public static final int rc_date_morning = 0x7f1106f1;
    public static final int rc_date_night = 0x7f1106f2;
    public static final int rc_date_noon = 0x7f1106f3;
    public static final int rc_date_pm = 0x7f1106f4;
    public static final int rc_date_saturday = 0x7f1106f5;
    public static final int rc_date_sunday = 0x7f1106f6;
    public static final int rc_date_thursday = 0x7f1106f7;
    public static final int rc_date_tuesday = 0x7f1106f8;
    public static final int rc_date_wednesday = 0x7f1106f9;
    public static final int rc_date_year = 0x7f1106fa;
    public static final int rc_date_yesterday = 0x7f1106fb;
    public static final int rc_daybreak_format = 0x7f1106fc;
    public static final int rc_default_message = 0x7f1106fd;
    public static final int rc_dialog_cancel = 0x7f1106fe;
    public static final int rc_dialog_destruct_hint = 0x7f1106ff;
    public static final int rc_dialog_got_it = 0x7f110700;
    public static final int rc_dialog_item_message_copy = 0x7f110701;
    public static final int rc_dialog_item_message_delete = 0x7f110702;
    public static final int rc_dialog_item_message_more = 0x7f110703;
    public static final int rc_dialog_item_message_recall = 0x7f110704;
    public static final int rc_dialog_item_message_reference = 0x7f110705;
    public static final int rc_dialog_item_select_from_album = 0x7f110706;
    public static final int rc_dialog_item_sight = 0x7f110707;
    public static final int rc_dialog_no_plugin_warning = 0x7f110708;
    public static final int rc_dialog_ok = 0x7f110709;
    public static final int rc_emoji_alarm_clock = 0x7f11070a;
    public static final int rc_emoji_alien = 0x7f11070b;
    public static final int rc_emoji_anger = 0x7f11070c;
    public static final int rc_emoji_angry_face = 0x7f11070d;
    public static final int rc_emoji_baby_angel = 0x7f11070e;
    public static final int rc_emoji_barbecue = 0x7f11070f;
    public static final int rc_emoji_basketball = 0x7f110710;
    public static final int rc_emoji_big_grin = 0x7f110711;
    public static final int rc_emoji_birthday_cake = 0x7f110712;
    public static final int rc_emoji_blowing_kiss = 0x7f110713;
    public static final int rc_emoji_bomb = 0x7f110714;
    public static final int rc_emoji_books = 0x7f110715;
    public static final int rc_emoji_broken_heart = 0x7f110716;
    public static final int rc_emoji_capsule = 0x7f110717;
    public static final int rc_emoji_cheers = 0x7f110718;
    public static final int rc_emoji_chocolate_bar = 0x7f110719;
    public static final int rc_emoji_christmas_tree = 0x7f11071a;
    public static final int rc_emoji_clapping_hands = 0x7f11071b;
    public static final int rc_emoji_clock = 0x7f11071c;
    public static final int rc_emoji_cloud = 0x7f11071d;
    public static final int rc_emoji_cloudy = 0x7f11071e;
    public static final int rc_emoji_coffee = 0x7f11071f;
    public static final int rc_emoji_cold_sweat = 0x7f110720;
    public static final int rc_emoji_confounded_face = 0x7f110721;
    public static final int rc_emoji_confused = 0x7f110722;
    public static final int rc_emoji_cooked_rice = 0x7f110723;
    public static final int rc_emoji_couple = 0x7f110724;
    public static final int rc_emoji_crazy_face = 0x7f110725;
    public static final int rc_emoji_crescent_moon = 0x7f110726;
    public static final int rc_emoji_crown = 0x7f110727;
    public static final int rc_emoji_crying = 0x7f110728;
    public static final int rc_emoji_cute = 0x7f110729;
    public static final int rc_emoji_devil = 0x7f11072a;
    public static final int rc_emoji_disappointed_face = 0x7f11072b;
    public static final int rc_emoji_dissatisfied = 0x7f11072c;
    public static final int rc_emoji_dizzy_face = 0x7f11072d;
    public static final int rc_emoji_dog = 0x7f11072e;
    public static final int rc_emoji_expressionless_face = 0x7f11072f;
    public static final int rc_emoji_family = 0x7f110730;
    public static final int rc_emoji_fearful_face = 0x7f110731;
    public static final int rc_emoji_fire = 0x7f110732;
    public static final int rc_emoji_flexed_biceps = 0x7f110733;
    public static final int rc_emoji_flushed_face = 0x7f110734;
    public static final int rc_emoji_folded_hands = 0x7f110735;
    public static final int rc_emoji_game_die = 0x7f110736;
    public static final int rc_emoji_ghost = 0x7f110737;
    public static final int rc_emoji_globe = 0x7f110738;
    public static final int rc_emoji_graduation_cap = 0x7f110739;
    public static final int rc_emoji_grimacing_face = 0x7f11073a;
    public static final int rc_emoji_grinning_face = 0x7f11073b;
    public static final int rc_emoji_grinning_with_smiling = 0x7f11073c;
    public static final int rc_emoji_halo = 0x7f11073d;
    public static final int rc_emoji_happy_sweat = 0x7f11073e;
    public static final int rc_emoji_hear_no_monkey = 0x7f11073f;
    public static final int rc_emoji_heart_eyes = 0x7f110740;
    public static final int rc_emoji_helpless_face = 0x7f110741;
    public static final int rc_emoji_horse = 0x7f110742;
    public static final int rc_emoji_hourglass = 0x7f110743;
    public static final int rc_emoji_house_with_garden = 0x7f110744;
    public static final int rc_emoji_hungry = 0x7f110745;
    public static final int rc_emoji_ice_cream = 0x7f110746;
    public static final int rc_emoji_kiss = 0x7f110747;
    public static final int rc_emoji_kiss_face = 0x7f110748;
    public static final int rc_emoji_laughing_tears = 0x7f110749;
    public static final int rc_emoji_light_bulb = 0x7f11074a;
    public static final int rc_emoji_lightning_bolt = 0x7f11074b;
    public static final int rc_emoji_lipstick = 0x7f11074c;
    public static final int rc_emoji_loudspeaker = 0x7f11074d;
    public static final int rc_emoji_love_heart = 0x7f11074e;
    public static final int rc_emoji_mad_face = 0x7f11074f;
    public static final int rc_emoji_mahjone_red_dragon = 0x7f110750;
    public static final int rc_emoji_mask_face = 0x7f110751;
    public static final int rc_emoji_microphone = 0x7f110752;
    public static final int rc_emoji_money_bag = 0x7f110753;
    public static final int rc_emoji_mouthless = 0x7f110754;
    public static final int rc_emoji_musical_note = 0x7f110755;
    public static final int rc_emoji_no_speaking = 0x7f110756;
    public static final int rc_emoji_ok_hand = 0x7f110757;
    public static final int rc_emoji_oncoming_fist = 0x7f110758;
    public static final int rc_emoji_party_popper = 0x7f110759;
    public static final int rc_emoji_pencil = 0x7f11075a;
    public static final int rc_emoji_pensive = 0x7f11075b;
    public static final int rc_emoji_pig = 0x7f11075c;
    public static final int rc_emoji_pile_of_poo = 0x7f11075d;
    public static final int rc_emoji_pine_tree = 0x7f11075e;
    public static final int rc_emoji_pistol = 0x7f11075f;
    public static final int rc_emoji_pleased = 0x7f110760;
    public static final int rc_emoji_pointing_up = 0x7f110761;
    public static final int rc_emoji_prohibited = 0x7f110762;
    public static final int rc_emoji_purple_devil = 0x7f110763;
    public static final int rc_emoji_raised_fist = 0x7f110764;
    public static final int rc_emoji_raised_hand = 0x7f110765;
    public static final int rc_emoji_ring = 0x7f110766;
    public static final int rc_emoji_rocket = 0x7f110767;
    public static final int rc_emoji_rose = 0x7f110768;
    public static final int rc_emoji_scream = 0x7f110769;
    public static final int rc_emoji_see_no_monkey = 0x7f11076a;
    public static final int rc_emoji_shake_hand = 0x7f11076b;
    public static final int rc_emoji_shocked_face = 0x7f11076c;
    public static final int rc_emoji_shower = 0x7f11076d;
    public static final int rc_emoji_sleeping = 0x7f11076e;
    public static final int rc_emoji_sleepy_face = 0x7f11076f;
    /**
     * A name that is a prefix of another sorts first. rc_emoji_smiley therefore takes 0x0770 and
     * rc_emoji_smiley_face takes 0x0771. The same holds for rc_emoji_kiss and rc_emoji_kiss_face,
     * and for rc_emoji_cloud and rc_emoji_cloudy.
     */
    public static final int rc_emoji_smiley = 0x7f110770;
    public static final int rc_emoji_smiley_face = 0x7f110771;
    public static final int rc_emoji_smirking_face = 0x7f110772;
    public static final int rc_emoji_snowboarder = 0x7f110773;
    public static final int rc_emoji_snowflake = 0x7f110774;
    public static final int rc_emoji_snowman = 0x7f110775;
    public static final int rc_emoji_sobbing = 0x7f110776;
    public static final int rc_emoji_soccer_ball = 0x7f110777;
    public static final int rc_emoji_star = 0x7f110778;
    public static final int rc_emoji_sunflower = 0x7f110779;
    public static final int rc_emoji_sunglasses = 0x7f11077a;
    public static final int rc_emoji_sunny = 0x7f11077b;
    public static final int rc_emoji_surprised_face = 0x7f11077c;
    public static final int rc_emoji_sweat = 0x7f11077d;
    public static final int rc_emoji_telephone_receiver = 0x7f11077e;
    public static final int rc_emoji_thumbs_down = 0x7f11077f;
    public static final int rc_emoji_thumbs_up = 0x7f110780;
    public static final int rc_emoji_tired_face = 0x7f110781;
    public static final int rc_emoji_tongue_out = 0x7f110782;
    public static final int rc_emoji_umbrella = 0x7f110783;
    public static final int rc_emoji_victory_hand = 0x7f110784;
    public static final int rc_emoji_watermelon = 0x7f110785;
    public static final int rc_emoji_weary_face = 0x7f110786;
    public static final int rc_emoji_wine_glass = 0x7f110787;
    public static final int rc_emoji_winking_face = 0x7f110788;
    public static final int rc_emoji_worried_face = 0x7f110789;
    public static final int rc_emoji_wrapped_gift = 0x7f11078a;
    public static final int rc_emoji_zzz = 0x7f11078b;
    /**
     * The digits in this name are part of the identifier only. This class holds no limit value,
     * and the int here is a resource ID like every other field.
     */
    public static final int rc_exceeded_max_limit_100 = 0x7f11078c;
    public static final int rc_ext_cancel = 0x7f11078d;
    public static final int rc_ext_common_phrase = 0x7f11078e;
    public static final int rc_ext_plugin_destruct = 0x7f11078f;
    /**
     * This is the highest entry index in the class: 0x0790, which is 1936. The indices run from
     * 1595 through 1936 with no gaps, which gives 1936 − 1595 + 1 = 342 values, one per field. A
     * gap or a repeated number would mean two names share an ID or that an ID points at no name.
     */
    public static final int rc_ext_plugin_file = 0x7f110790;

}
