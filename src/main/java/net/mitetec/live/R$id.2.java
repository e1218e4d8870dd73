package net.mitetec.live;

/**
 * Each field maps one name to one int identifier. The fields run in strict name order, compared
 * character by character as ASCII, and each value is one more than the one on the line before. The
 * span from rl_live_notify (0x7f09073c) to sobot_recording_hint (0x7f0908eb) is 0x1af, or 431
 * steps, which matches the 432 fields listed. So no value repeats and none is skipped.
 */
public final class R$id {
    /**
     * Every field is a static final int set to a constant, so Java treats it as a compile-time
     * constant. Other classes get a copy of the number, not a reference to this field, and keep
     * the old number after a change here until they are rebuilt. The same property lets these
     * names serve as case labels in a switch.
     */
    public static final int rl_live_notify        = 0x7f09073c;
    /**
     * The high byte 0x7f is below 0x80, so every value here is a positive int. Plain signed
     * comparison and sorting of these values therefore keep the same order as the names.
     */
    public static final int rl_liveing            = 0x7f09073d;
    public static final int rl_location           = 0x7f09073e;
    public static final int rl_lock_msg_list      = 0x7f09073f;
    public static final int rl_login_pw           = 0x7f090740;
    public static final int rl_lucky_root         = 0x7f090741;
    public static final int rl_lyric_audience     = 0x7f090742;
    public static final int rl_manage_list        = 0x7f090743;
    public static final int rl_material_lib       = 0x7f090744;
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
    /**
     * rl_root, rootView, rootViewBg and root_layout are four separate values. A view tagged with
     * one is not found by looking up another.
     */
    public static final int rl_root               = 0x7f090774;
    public static final int rl_root_arc           = 0x7f090775;
    public static final int rl_root_title         = 0x7f090776;
    public static final int rl_rule               = 0x7f090777;
    public static final int rl_school             = 0x7f090778;
    public static final int rl_search_page        = 0x7f090779;
    public static final int rl_search_top         = 0x7f09077a;
    /**
     * rl_seat_amination_a, _b and _top (0x7f09077b to 0x7f09077d) and rl_seat_animation_a and _b
     * (0x7f09077e and 0x7f09077f) differ only in spelling, and each has its own value. Code that
     * names one group does not reach views tagged with the other.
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
     * rl_supporter_a1 through rl_supporter_b3 hold six consecutive values, 0x7f090795 to
     * 0x7f09079a, only because no other name sorts between them. Deriving one from another by an
     * offset, for example a1 plus 3 giving b1 at 0x7f090798, holds only while that stays true.
     * Under the ordering rule, a name such as rl_supporter_a4 would take 0x7f090798 and move b1 to
     * 0x7f090799.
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
    /**
     * rl_wealth_1 to rl_wealth_3 follow the same rule: 0x7f0907b9, 0x7f0907ba and 0x7f0907bb. Here
     * the numeric suffix minus one equals the offset from rl_wealth_1, but only while no other
     * name sorts between them.
     */
    public static final int rl_wealth_1           = 0x7f0907b9;
    public static final int rl_wealth_2           = 0x7f0907ba;
    public static final int rl_wealth_3           = 0x7f0907bb;
    public static final int rl_webView            = 0x7f0907bc;
    public static final int rl_wechat_invest      = 0x7f0907bd;
    public static final int rl_welcome            = 0x7f0907be;
    public static final int rong_content          = 0x7f0907bf;
    public static final int room_h_scrollview     = 0x7f0907c0;
    /**
     * rootView comes before root_layout because 'V' (0x56) sorts below '_' (0x5f).
     */
    public static final int rootView              = 0x7f0907c1;
    public static final int rootViewBg            = 0x7f0907c2;
    public static final int root_layout           = 0x7f0907c3;
    public static final int rotate_scroll_wheel   = 0x7f0907c4;
    public static final int rotation_view         = 0x7f0907c5;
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
    public static final int scroll                = 0x7f0907e7;
    public static final int scrollIndicatorDown   = 0x7f0907e8;
    public static final int scrollIndicatorUp     = 0x7f0907e9;
    /**
     * scrollView and scroll_view are distinct values, 0x7f0907ea and 0x7f0907eb. scroll_view sorts
     * after because '_' is above 'V', and a lookup with one name never returns the view tagged
     * with the other.
     */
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
     * seekBarVol0 to seekBarVol2 sit at 0x7f090800 to 0x7f090802. The digit suffix matches the
     * offset from seekBarVol0 only while nothing sorts in between.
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
     * The double underscore puts sobot__template1_msg first among the sobot_ names, since '_'
     * (0x5f) sorts below every lowercase letter (0x61 and up).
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
    /**
     * sobot_btn_cancel and sobot_btn_cancle are two names with two values, 0x7f090835 and
     * 0x7f090836. Neither stands in for the other.
     */
    public static final int sobot_btn_cancel           = 0x7f090835;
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
     * Uppercase letters sort below lowercase, which is why sobot_center_Remind_note and its
     * numbered forms come before sobot_center_title. The suffixes do not give offsets: note,
     * note1, note2 and note5 take 0x7f09084b to 0x7f09084e, so note5 sits directly after note2.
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
     * sobot_evaluate_cb_lable1 to sobot_evaluate_cb_lable6 are 0x7f090866 to 0x7f09086b, while the
     * sobot_evaluate_ll_lable names stop at 3 (0x7f09086d to 0x7f09086f). Code that builds a
     * fourth ll_lable name has no field here to match.
     */
    public static final int sobot_evaluate_cb_lable1   = 0x7f090866;
    public static final int sobot_evaluate_cb_lable2   = 0x7f090867;
    public static final int sobot_evaluate_cb_lable3   = 0x7f090868;
    public static final int sobot_evaluate_cb_lable4   = 0x7f090869;
    public static final int sobot_evaluate_cb_lable5   = 0x7f09086a;
    public static final int sobot_evaluate_cb_lable6   = 0x7f09086b;
    public static final int sobot_evaluate_container   = 0x7f09086c;
    /**
     * sobot_evaluate_container (0x7f09086c) sorts between the cb_lable and ll_lable groups. That
     * breaks the run, so sobot_evaluate_ll_lable1 is not sobot_evaluate_cb_lable6 plus one.
     */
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
     * sobot_mWebView sorts before sobot_message because 'W' (0x57) is below 'e' (0x65). Their
     * values, 0x7f0908b6 and 0x7f0908b7, follow that order rather than any grouping by meaning.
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
    public static final int sobot_recording_hint       = 0x7f0908eb;
}
