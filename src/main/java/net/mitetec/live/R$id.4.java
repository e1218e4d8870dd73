package net.mitetec.live;

/**
 * Holds the int identifiers for views and other id resources. Every field is a static final int
 * with a literal initializer, so each one is a compile-time constant. The compiler copies the
 * value into every class that reads it. Changing a number here leaves already-compiled callers
 * holding the old value until they are rebuilt. Because the fields are constants, they can also
 * serve as case labels in a switch statement.
 */
public final class R$id {
    /**
     * Where a field sits in the file has no meaning; only its value counts. Sorted by value, the
     * fields from tv_popularity_num (2131299449) to zxing_prewiew_size_ready (2131299905) form one
     * unbroken run with no repeats: 2131299905 - 2131299449 + 1 = 457 numbers for 457 fields.
     * Within that run the value rises with the name in character-code order. That is why a capital
     * letter sorts before an underscore, and an underscore before a small letter.
     */
    public static final int tv_report = 2131299502;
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
    public static final int tv_swif_code = 2131299629;
    public static final int tv_swift_code = 2131299630;
    public static final int tv_ta_room = 2131299631;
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
    public static final int tv_time_1 = 2131299650;
    /**
     * The character-code order puts '0' before '2' before '_'. So tv_time_1, tv_time_10,
     * tv_time_12 and tv_time_1_half take 2131299650 to 2131299653 in that sequence, not in numeric
     * order of the suffix.
     */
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
    public static final int tv_volume = 2131299730;
    /**
     * The value 2131299731 between tv_volume and tv_wealth_value is held by tv_wallet, declared
     * further down. Any new id placed inside the run needs a number no other field here uses.
     * Otherwise two names would resolve to the same view.
     */
    public static final int tv_wealth_value = 2131299732;
    public static final int tv_wechat_invest = 2131299733;
    public static final int tv_welcome = 2131299734;
    public static final int tv_welcome_title = 2131299735;
    public static final int tv_win_multiple_title = 2131299736;
    public static final int tv_win_record = 2131299737;
    public static final int tv_yin_price = 2131299738;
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
    /**
     * The underscore sorts before 'e', so tweet_media_view follows every tw__ entry rather than
     * preceding them.
     */
    public static final int tweet_media_view = 2131299774;
    public static final int txt_info = 2131299775;
    public static final int txt_num = 2131299776;
    public static final int txt_type = 2131299777;
    public static final int type1_name = 2131299778;
    public static final int type2_down = 2131299779;
    public static final int type2_icon = 2131299780;
    public static final int type2_icon_border = 2131299781;
    public static final int type2_name = 2131299782;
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
    public static final int useLogo = 2131299801;
    public static final int user_name = 2131299802;
    public static final int user_portrait = 2131299803;
    public static final int user_status = 2131299804;
    public static final int v_divider = 2131299805;
    public static final int v_log_level = 2131299806;
    public static final int video = 2131299807;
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
     * wrap, wrap_content and wrapper_controls show the same ordering: a shorter name comes first,
     * and "wrap_" sorts before "wrapp".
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
    public static final int zxing_prewiew_size_ready = 2131299905;
    /**
     * This block fills the lower end of the run, from 2131299449 to 2131299526. It meets the first
     * block at tv_room_code (2131299527). Two values inside it belong to fields declared
     * elsewhere: 2131299478 to tv_recharge and 2131299502 to tv_report.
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
    public static final int tv_receiver_fire = 2131299477;
    /**
     * The value 2131299478, between tv_receiver_fire and tv_recharge_amount, is held by
     * tv_recharge at the end of the class.
     */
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
    public static final int tv_reply_content = 2131299501;
    /**
     * The value 2131299502, between tv_reply_content and tv_report_room, is held by tv_report at
     * the head of the class.
     */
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
    public static final int tv_role_b = 2131299526;
    /**
     * cb_agree, tv_bag_count, tv_comfirm and tv_msg_tip lie below 2131299449, outside the run
     * formed by the other fields. They keep the same name-to-value order among themselves.
     * cb_agree at 2131296522 is the lowest value in the class.
     */
    public static final int cb_agree = 2131296522;
    /**
     * Fills the single slot between tv_volume (2131299730) and tv_wealth_value (2131299732).
     */
    public static final int tv_wallet = 2131299731;
    public static final int tv_bag_count = 2131298994;
    public static final int tv_comfirm = 2131299075;
    public static final int tv_msg_tip = 2131299343;
    /**
     * Fills the single slot between tv_receiver_fire (2131299477) and tv_recharge_amount
     * (2131299479).
     */
    public static final int tv_recharge = 2131299478;

    /**
     * The private constructor means no instance can be created outside this class. Being final,
     * the class also has no subclass, so the static fields are its only use.
     */
    private R$id() {}
}
