/*
 * Gives each string resource a named int constant, so callers can pass R$string.Live or
 * R$string.rc_cancel to Android calls such as Context.getString. An ID with no entry in the
 * resource table makes that lookup throw Resources.NotFoundException. Every member is a public
 * static final int set by a constant expression, which makes it a Java compile-time constant: it
 * can be a switch case label, and classes compiled against it keep the literal, so they must be
 * recompiled when a value here changes. There are no methods and no mutable state, so no call
 * order applies. The values form three runs that do not overlap, all sharing the upper half
 * 0x7f11.
 */
package net.mitetec.live;

/**
 * Holds the integer IDs of string resources under `net.mitetec.live`. The class is final and has
 * only static constants, so it is never instantiated or subclassed. The 416 values of the first block
 * run without a gap from 2131820964 to 2131821379. Each ID appears exactly once, so every name maps to
 * a distinct string entry. A duplicate value would make two names load the same text.
 */
public final class R$string {
    /**
     * Decimal 2131820965 is 0x7f1101a5, because 0x7f110000 equals 2131820544 and the remaining 421
     * is 0x1a5. So the decimal-written fields share the 0x7f11 upper half with the hex-written
     * fields further down. The literal style has no effect at run time, since javac stores both
     * forms as the same int. In the standard Android resource ID layout, the top byte 0x7f marks
     * the app's own package, the next byte is the resource type, and the low 16 bits, here 0x01a5,
     * are the entry index.
     */
    public static final int Live = 2131820965;
    public static final int Live_notification = 2131820966;
    public static final int Loading = 2131820967;
    public static final int Loading_completed = 2131820968;
    public static final int Loading_please_wait = 2131820969;
    public static final int Local_music = 2131820970;
    public static final int Login_password = 2131820971;
    /**
     * This field is declared eighth in the class, yet it holds the smallest value in its block,
     * 2131820964, one below Live. Declaration order has no bearing on the numbers. Code that steps
     * back from Live by subtracting one therefore reaches this field, not Local_music or any other
     * line above it. Every lookup should name its field directly rather than derive it from a
     * neighbour.
     */
    public static final int List_ordered_by_the_amount_of_orders_in_this_month = 2131820964;
    public static final int Logon_failed = 2131820972;
    public static final int Long_press_user = 2131820973;
    public static final int Lottery_income_n = 2131820974;
    public static final int Lottery_results = 2131820975;
    public static final int Lucky_draw = 2131820976;
    public static final int Lucky_red_packet = 2131820977;
    public static final int Luxury_lucky_draw = 2131820978;
    public static final int Male = 2131820979;
    public static final int Manage = 2131820980;
    public static final int Management = 2131820981;
    /**
     * Material_library_tips, Material_library_tips_1 and Material_library_tips_2 hold 2131820984,
     * 2131820985 and 2131820986. With these values, base plus one and base plus two do land on the
     * numbered variants. The Minute and Please_take_ entries below show that this holds only where
     * the names happen to line up, so referencing each field by name is the dependable route.
     */
    public static final int Material_library = 2131820982;
    public static final int Material_library_del_tips = 2131820983;
    public static final int Material_library_tips = 2131820984;
    public static final int Material_library_tips_1 = 2131820985;
    public static final int Material_library_tips_2 = 2131820986;
    public static final int Maximum_N = 2131820987;
    public static final int Me = 2131820988;
    public static final int Member = 2131820989;
    public static final int Membership_Level = 2131820990;
    public static final int Message = 2131820991;
    public static final int Message_Setting = 2131820992;
    public static final int Message_integration = 2131820993;
    public static final int Method_Bank_Transfer = 2131820994;
    public static final int Minimized = 2131820995;
    public static final int Minimum_N = 2131820996;
    /**
     * The seven minute entries run from 2131820997 to 2131821003 in name order, not by duration.
     * Minutes_10 gets 2131821001, Minutes_20 gets 2131821002, and only then does Minutes_5 get
     * 2131821003. A picker that builds its options by adding an offset to Minute would pair labels
     * with the wrong durations. Minute_5 and Minutes_5 are also two separate entries, 2131821000
     * and 2131821003, and each resolves to its own text.
     */
    public static final int Minute = 2131820997;
    public static final int Minute_1 = 2131820998;
    public static final int Minute_2 = 2131820999;
    public static final int Minute_5 = 2131821000;
    public static final int Minutes_10 = 2131821001;
    public static final int Minutes_20 = 2131821002;
    public static final int Minutes_5 = 2131821003;
    public static final int Mobile_phone_binding = 2131821004;
    public static final int Mode_Switch = 2131821005;
    public static final int Mode_cannot_performed_PK = 2131821006;
    public static final int Modify = 2131821007;
    public static final int Modify_fan_club = 2131821008;
    public static final int Month_is_list = 2131821009;
    public static final int More = 2131821010;
    public static final int My_Chat_Room = 2131821011;
    public static final int My_Data = 2131821012;
    public static final int My_Dynamic = 2131821013;
    public static final int My_Family = 2131821014;
    public static final int My_Fans = 2131821015;
    public static final int My_Fans_club = 2131821016;
    public static final int My_Income = 2131821017;
    public static final int My_Message = 2131821018;
    public static final int My_Purse = 2131821019;
    public static final int My_Room = 2131821020;
    public static final int My_Mitetec_Coin = 2131821021;
    public static final int My_Withdrawal = 2131821022;
    public static final int My_album = 2131821023;
    public static final int My_group_chat = 2131821024;
    public static final int My_icon = 2131821025;
    public static final int Mysterious = 2131821026;
    public static final int N_Coin_Unit = 2131821027;
    public static final int N_is_on_the_live = 2131821028;
    public static final int N_second_99_coin = 2131821029;
    public static final int Name = 2131821030;
    public static final int Name_of_fan_Group = 2131821031;
    public static final int Named_introduction = 2131821032;
    public static final int Nameplate = 2131821033;
    public static final int Nearby = 2131821034;
    public static final int Nearest_Room = 2131821035;
    public static final int Need_host_launch_PK = 2131821036;
    public static final int New = 2131821037;
    public static final int New_Diamond = 2131821038;
    public static final int New_Fans = 2131821039;
    public static final int New_Friends = 2131821040;
    public static final int New_Task = 2131821041;
    public static final int New_fan_notification = 2131821042;
    public static final int New_users_only = 2131821043;
    public static final int Next_step = 2131821044;
    public static final int Nick_name = 2131821045;
    public static final int No_Fan = 2131821047;
    public static final int No_announcement = 2131821048;
    public static final int No_avatar_frame_yet = 2131821049;
    public static final int No_match_to_the_chat_room_yet = 2131821050;
    public static final int No_match_to_the_group_chat_room_yet = 2131821051;
    /**
     * Its value 2131821046 fills the slot between Nick_name at 2131821045 and No_Fan at
     * 2131821047, so the first block stays unbroken even though this field is listed five lines
     * after No_Fan. A check that values rise with declaration order would fail here, and also at
     * List_ordered_by_the_amount_of_orders_in_this_month. Nothing in the class relies on that
     * order.
     */
    public static final int No_n = 2131821046;
    public static final int No_need_to_fill_in = 2131821052;
    public static final int No_permission_to_end_PK = 2131821053;
    public static final int No_permission_to_start_PK = 2131821054;
    public static final int No_permissions = 2131821055;
    public static final int No_signature = 2131821056;
    public static final int No_tipping_in_teen_mode = 2131821057;
    public static final int Nobility = 2131821058;
    public static final int Not_Empty_seat_again_later = 2131821059;
    public static final int Not_Interaction_Message = 2131821060;
    public static final int Not_Official_Message = 2131821061;
    public static final int Not_System_Message = 2131821062;
    public static final int Not_allowed_to_create_chat_rooms = 2131821063;
    public static final int Not_available = 2131821064;
    /**
     * Not_certified holds 2131821065 and Not_ertified holds 2131821067, with Not_configured
     * between them at 2131821066. The two are different identifiers with different IDs. Using one
     * in place of the other still compiles and simply loads the other entry, so the text a screen
     * shows depends only on which name the caller wrote.
     */
    public static final int Not_certified = 2131821065;
    public static final int Not_configured = 2131821066;
    public static final int Not_ertified = 2131821067;
    public static final int Not_on_the_list = 2131821068;
    public static final int Not_set = 2131821069;
    public static final int Note_seat_income = 2131821070;
    public static final int Notification = 2131821071;
    public static final int Notification_settings = 2131821072;
    public static final int Now_that_the_PK_is_disconnected_tip = 2131821073;
    public static final int Number_left_today = 2131821074;
    public static final int Number_n = 2131821075;
    public static final int Number_of_exchanges = 2131821076;
    public static final int Number_of_participants_n = 2131821077;
    public static final int OK = 2131821078;
    public static final int Obscene_porn = 2131821079;
    public static final int Off_line = 2131821080;
    public static final int Official_Information = 2131821081;
    public static final int On_the_wheat = 2131821082;
    public static final int Online = 2131821083;
    public static final int Online_Service = 2131821084;
    public static final int Online_Users = 2131821085;
    /**
     * Online_stealth and Online_stealth_tip are adjacent, at 2131821086 and 2131821087, and so are
     * Quick_Greeting with its _tip and Start_announcement with its _tip. Pay_to_Join_tip, however,
     * is 2131821133, one below Pay_to_join at 2131821134. A _tip entry is therefore not reliably
     * its base field plus one, and each must be referenced by name.
     */
    public static final int Online_stealth = 2131821086;
    public static final int Online_stealth_tip = 2131821087;
    public static final int Only_Follow_users = 2131821088;
    public static final int Only_members_participate = 2131821089;
    public static final int Open = 2131821090;
    public static final int Open_a_fan_club = 2131821091;
    public static final int Open_orders = 2131821092;
    public static final int Opposite_room = 2131821093;
    public static final int Option = 2131821094;
    public static final int Option_2_20 = 2131821095;
    /**
     * Eight Order entries run from Order at 2131821096 to Order_status at 2131821103.
     * Order_Receive_Record is 2131821099 and Order_Record is 2131821100, so the longer name takes
     * the lower value. Neither can be reached from the other by a fixed offset.
     */
    public static final int Order = 2131821096;
    public static final int Order_Center = 2131821097;
    public static final int Order_Message = 2131821098;
    public static final int Order_Receive_Record = 2131821099;
    public static final int Order_Record = 2131821100;
    public static final int Order_Setting = 2131821101;
    public static final int Order_number = 2131821102;
    public static final int Order_status = 2131821103;
    public static final int Ordinary_drop = 2131821104;
    public static final int Original_Price = 2131821105;
    public static final int Other = 2131821106;
    public static final int Other_Families = 2131821107;
    public static final int Other_Violation_Information = 2131821108;
    public static final int Other_notice = 2131821109;
    public static final int Other_number = 2131821110;
    public static final int Out_of_the_success = 2131821111;
    /**
     * PARAMETER_ERROR (2131821112) and PARAMETER_ERROR_N (2131821113) are written in capitals,
     * unlike their neighbours, but the case of a field name changes nothing: both are plain int
     * constants like the rest. The _N suffix is part of the identifier. Any arguments later passed
     * with the ID to getString(int, Object...) are matched to the text only at run time; javac
     * does not check them.
     */
    public static final int PARAMETER_ERROR = 2131821112;
    public static final int PARAMETER_ERROR_N = 2131821113;
    public static final int PK = 2131821114;
    public static final int PK_Records = 2131821115;
    public static final int PK_by_number = 2131821116;
    public static final int PK_by_the_value_of_gold_coins = 2131821117;
    public static final int PK_in_the_connection = 2131821118;
    public static final int PK_request = 2131821119;
    public static final int PK_sent_wait_con = 2131821120;
    public static final int PK_value_n = 2131821121;
    public static final int PK_will_seconds = 2131821122;
    public static final int Package_Worth = 2131821123;
    public static final int Paid = 2131821124;
    public static final int Paper = 2131821125;
    public static final int Participate = 2131821126;
    public static final int Party = 2131821127;
    public static final int Password = 2131821128;
    public static final int Password_reset_failed = 2131821129;
    public static final int Password_reset_successfully = 2131821130;
    public static final int Patriarch = 2131821131;
    public static final int Pay = 2131821132;
    public static final int Pay_to_Join_tip = 2131821133;
    public static final int Pay_to_join = 2131821134;
    public static final int Pay_to_join_off = 2131821135;
    public static final int Pay_to_join_off_tip = 2131821136;
    public static final int Payment = 2131821137;
    public static final int Payment_Failed = 2131821138;
    public static final int People_who_want_to_date = 2131821139;
    public static final int Permanent = 2131821140;
    public static final int Permanently_banned = 2131821141;
    public static final int Personal_Profile = 2131821142;
    public static final int Personality_Dress_Up = 2131821143;
    public static final int Personality_Profile_Dress = 2131821144;
    /**
     * Phone (2131821145), Phone_number (2131821146), Phone_number_Certification (2131821147) and
     * Phone_number_Certification_tip (2131821148) are four neighbouring entries.
     * Mobile_phone_binding, at 2131821004, is 141 below Phone although the wording overlaps.
     * Related text is found by field name, not by nearness of value.
     */
    public static final int Phone = 2131821145;
    public static final int Phone_number = 2131821146;
    public static final int Phone_number_Certification = 2131821147;
    public static final int Phone_number_Certification_tip = 2131821148;
    public static final int Photo_Title = 2131821149;
    public static final int Pick_up = 2131821150;
    public static final int Pick_up_s = 2131821151;
    public static final int Picture_only = 2131821152;
    public static final int Pieces_n = 2131821153;
    public static final int Place_an_order = 2131821154;
    public static final int Playback_failed = 2131821155;
    public static final int Playing = 2131821156;
    public static final int Playlist = 2131821157;
    public static final int Playlist_count = 2131821158;
    /**
     * The Please_ entries form one unbroken stretch from Please_Select at 2131821159 to
     * Please_user_id at 2131821229: 71 values on 71 fields. Please_Select, with its capital S,
     * comes before Please_add_a_family_cover in both listing and value. Within this stretch,
     * declaration order and numeric order agree.
     */
    public static final int Please_Select = 2131821159;
    public static final int Please_add_a_family_cover = 2131821160;
    public static final int Please_agree_agreement = 2131821161;
    public static final int Please_agree_to_the_dynamic_agreement_first = 2131821162;
    public static final int Please_bind_your_phone_and_log_out = 2131821163;
    public static final int Please_choose_a_gift = 2131821164;
    public static final int Please_complete_authentication = 2131821165;
    public static final int Please_complete_the_above_information_first = 2131821166;
    public static final int Please_correct_amount = 2131821167;
    public static final int Please_correct_number_winners = 2131821168;
    public static final int Please_enter_a_personalized_nickname = 2131821169;
    public static final int Please_enter_a_room_name = 2131821170;
    public static final int Please_enter_a_valid_phone_number = 2131821171;
    public static final int Please_enter_amount = 2131821172;
    public static final int Please_enter_announcement_information = 2131821173;
    public static final int Please_enter_characters_n = 2131821174;
    public static final int Please_enter_club_id = 2131821175;
    public static final int Please_enter_correct_verify_code = 2131821176;
    public static final int Please_enter_dynamic_content_first = 2131821177;
    public static final int Please_enter_extra_gold = 2131821178;
    public static final int Please_enter_family_name = 2131821179;
    public static final int Please_enter_password_4 = 2131821180;
    public static final int Please_enter_phone_number = 2131821181;
    public static final int Please_enter_price = 2131821182;
    public static final int Please_enter_profession = 2131821183;
    public static final int Please_enter_pure_numbers = 2131821184;
    public static final int Please_enter_the_bank_card_number = 2131821185;
    public static final int Please_enter_the_card_number = 2131821186;
    public static final int Please_enter_the_content = 2131821187;
    public static final int Please_enter_the_correct_amount = 2131821188;
    public static final int Please_enter_the_correct_password = 2131821189;
    public static final int Please_enter_the_correct_quantity = 2131821190;
    public static final int Please_enter_the_exchange_amount = 2131821191;
    public static final int Please_enter_the_percentage = 2131821192;
    public static final int Please_enter_winners = 2131821193;
    public static final int Please_enter_your_Alipay_account = 2131821194;
    public static final int Please_enter_your_ID_number = 2131821195;
    public static final int Please_enter_your_greet = 2131821196;
    public static final int Please_enter_your_questions_and_comments = 2131821197;
    public static final int Please_enter_your_signature = 2131821198;
    public static final int Please_fill_in_the_specific_reason = 2131821199;
    public static final int Please_fill_in_your_real_name = 2131821200;
    public static final int Please_input_max_greetings = 2131821201;
    public static final int Please_input_max_play = 2131821202;
    public static final int Please_leave_1_hour = 2131821203;
    public static final int Please_leave_forever = 2131821204;
    public static final int Please_select_a_bank = 2131821205;
    public static final int Please_select_a_withdrawal_account = 2131821206;
    public static final int Please_select_country = 2131821207;
    public static final int Please_select_drawing = 2131821208;
    public static final int Please_select_gender = 2131821209;
    public static final int Please_select_mic = 2131821210;
    public static final int Please_select_or_enter_gold = 2131821211;
    public static final int Please_select_payment_channel = 2131821212;
    public static final int Please_select_room_label = 2131821213;
    public static final int Please_select_room_mode = 2131821214;
    public static final int Please_select_the_nameplate_to_be_replaced = 2131821215;
    public static final int Please_select_the_reason_for_reporting = 2131821216;
    public static final int Please_select_tipping_user = 2131821217;
    public static final int Please_set_charge = 2131821218;
    public static final int Please_set_your_password = 2131821219;
    public static final int Please_submit_video_or_image_content_first = 2131821220;
    /**
     * Please_take_30_minutes is 2131821221 and Please_take_5_minutes is 2131821222, so the shorter
     * duration has the higher ID. Please_leave_1_hour (2131821203) and Please_leave_forever
     * (2131821204) sit eighteen values lower. The IDs carry no durations, so code that chooses a
     * message by length of time must map each case to its own field.
     */
    public static final int Please_take_30_minutes = 2131821221;
    public static final int Please_take_5_minutes = 2131821222;
    public static final int Please_try_again_later = 2131821223;
    public static final int Please_type_your_date_of_birth = 2131821224;
    public static final int Please_upload_a_screenshot = 2131821225;
    public static final int Please_upload_the_bank_card = 2131821226;
    public static final int Please_upload_the_front_of_the_ID_card = 2131821227;
    public static final int Please_upload_the_reverse_side_of_ID_card = 2131821228;
    public static final int Please_user_id = 2131821229;
    public static final int Pond = 2131821230;
    public static final int Popular = 2131821231;
    /**
     * Popular_Coupon is 2131821232 and Popularity_Coupon is 2131821234, with Popularity between
     * them at 2131821233. The names differ by a few letters, but the entries are independent.
     * Changing the text behind one leaves the other unchanged.
     */
    public static final int Popular_Coupon = 2131821232;
    public static final int Popularity = 2131821233;
    public static final int Popularity_Coupon = 2131821234;
    public static final int Popularity_list = 2131821235;
    public static final int Popularity_of_the_host = 2131821236;
    public static final int Pornography = 2131821237;
    public static final int Post_News = 2131821238;
    public static final int Pour_Out = 2131821239;
    public static final int Presented_a_successful = 2131821240;
    public static final int Previous = 2131821241;
    public static final int Price = 2131821242;
    public static final int Privacy_Policy = 2131821243;
    public static final int Privacy_agreement = 2131821244;
    public static final int Privilege_Card = 2131821245;
    public static final int Privilege_card_only_users = 2131821246;
    public static final int Privileges_above_the_king = 2131821247;
    public static final int Profession = 2131821248;
    /**
     * Profession (2131821248) and Profession1 (2131821249) are separate fields. The trailing 1 is
     * part of the identifier, not an index, so Profession1 does not select a second form of
     * Profession; it is simply the next entry.
     */
    public static final int Profession1 = 2131821249;
    public static final int Profile = 2131821250;
    public static final int Props_Mall = 2131821251;
    public static final int Props_are_not_allowed_to_be_purchased_at_the_current_time = 2131821252;
    public static final int Public = 2131821253;
    public static final int Pull_up_to_load_more = 2131821254;
    public static final int Purchase_succeeded = 2131821255;
    public static final int Push_notification_settings = 2131821256;
    public static final int Queue_contains_people = 2131821257;
    public static final int Quick_Greeting = 2131821258;
    public static final int Quick_Greeting_tip = 2131821259;
    /**
     * RESTART (2131821260) and Restart (2131821310) differ only in letter case. Java identifiers
     * are case-sensitive, so both fields compile side by side and point to entries fifty apart.
     * Autocompletion can easily pick the wrong one, and the mistake would show up only in the text
     * that appears.
     */
    public static final int RESTART = 2131821260;
    public static final int Random_PK = 2131821261;
    public static final int Rank = 2131821262;
    public static final int Ranking = 2131821263;
    public static final int Rare_drop = 2131821264;
    public static final int Real_name_authentication_failed = 2131821265;
    public static final int Real_name_authentication_succeeded = 2131821266;
    public static final int Receive_a_n = 2131821267;
    public static final int Receiving_Calls = 2131821268;
    public static final int Recent_Visitors = 2131821269;
    public static final int Recharge = 2131821270;
    /**
     * Recharge, Recharge_Gold_Amount, Recharge_Method and Recharge_amount take the four
     * consecutive values 2131821270 to 2131821273. Recharge_Gold_Amount and Recharge_amount differ
     * in wording and in case, and they carry different IDs, 2131821271 and 2131821273.
     */
    public static final int Recharge_Gold_Amount = 2131821271;
    public static final int Recharge_Method = 2131821272;
    public static final int Recharge_amount = 2131821273;
    public static final int Recipient_ID = 2131821274;
    public static final int Recommend = 2131821275;
    public static final int Record = 2131821276;
    public static final int Red_Team = 2131821277;
    public static final int Red_packet_amount = 2131821278;
    public static final int Red_packet_count = 2131821279;
    public static final int Red_packet_threshold = 2131821280;
    public static final int Redeem_all = 2131821281;
    public static final int Redeem_now = 2131821282;
    public static final int Refreshing = 2131821283;
    public static final int Refuse = 2131821284;
    public static final int Refuse_N_seconds = 2131821285;
    public static final int Refuse_to_join_a_club = 2131821286;
    public static final int Region_Thailand = 2131821287;
    public static final int Rejected = 2131821288;
    public static final int Release = 2131821289;
    public static final int Release_now_load = 2131821290;
    public static final int Remark = 2131821291;
    public static final int Rematch = 2131821292;
    public static final int Remove = 2131821293;
    public static final int Remove_all = 2131821294;
    public static final int Reply_to_the_comment_successfully = 2131821295;
    public static final int Reply_to_the_original_poster = 2131821296;
    public static final int Report = 2131821297;
    public static final int Report_reasons = 2131821298;
    public static final int Request_a_seat = 2131821299;
    public static final int Request_network_timeout = 2131821300;
    /**
     * Five Reseller entries run from 2131821301 to 2131821305. Reseller_Recharge_Order
     * (2131821303) and Reseller_recharge_order_tip (2131821305) share most of their words but
     * differ in case, and Java treats them as unrelated fields.
     */
    public static final int Reseller = 2131821301;
    public static final int Reseller_Recharge = 2131821302;
    public static final int Reseller_Recharge_Order = 2131821303;
    public static final int Reseller_Recharge_Procedure = 2131821304;
    public static final int Reseller_recharge_order_tip = 2131821305;
    public static final int Reset = 2131821306;
    public static final int Reset_Password = 2131821307;
    public static final int Reset_Password_tip = 2131821308;
    public static final int Reset_each_round = 2131821309;
    public static final int Restart = 2131821310;
    public static final int Retype_ID = 2131821311;
    public static final int Revise = 2131821312;
    public static final int Reward = 2131821313;
    public static final int Reward_n = 2131821314;
    public static final int Rewarded_you = 2131821315;
    public static final int Rewards_Coupon = 2131821316;
    public static final int Ride = 2131821317;
    /**
     * Rock is 2131821318, Paper is 2131821125 and Scissors is 2131821328. Mapping a move number
     * from 0 to 2 onto these needs a small int array in that order, such as {Rock, Paper,
     * Scissors}. Using an ID itself as an array index would need more than two billion slots.
     * Rock_Paper_Scissors, at 2131821319, is a fourth, separate entry.
     */
    public static final int Rock = 2131821318;
    public static final int Rock_Paper_Scissors = 2131821319;
    public static final int Room = 2131821320;
    public static final int Room_Label = 2131821321;
    public static final int Room_Name = 2131821322;
    public static final int Room_Schema = 2131821323;
    public static final int Room_patterns_do_not_match = 2131821324;
    public static final int Rule = 2131821325;
    public static final int Save = 2131821326;
    public static final int Say_hi = 2131821327;
    public static final int Scissors = 2131821328;
    public static final int Search_Game_UserCode_ID_NikeName = 2131821329;
    public static final int Search_Record = 2131821330;
    public static final int Search_title_artist_album = 2131821331;
    public static final int Seat_Operation = 2131821332;
    public static final int Second = 2131821333;
    public static final int Seconds_30 = 2131821334;
    public static final int Secret = 2131821335;
    public static final int See_more_responses = 2131821336;
    /**
     * Select (2131821337) and select (0x7f110a42, decimal 2131823170) are two case-distinct fields
     * whose values are 1833 apart. Choosing between them is purely a matter of which identifier
     * the caller writes.
     */
    public static final int Select = 2131821337;
    public static final int Select_Tag = 2131821338;
    public static final int Select_background = 2131821339;
    public static final int Send = 2131821340;
    public static final int Send_Gift = 2131821341;
    /**
     * Send_failed (2131821342), Send_successful (2131821343) and Server_error (2131821344) sit in
     * a row. A branch on a send result should name the field for each case, because the three
     * values do not encode the outcome.
     */
    public static final int Send_failed = 2131821342;
    public static final int Send_successful = 2131821343;
    public static final int Server_error = 2131821344;
    public static final int Set_up = 2131821345;
    public static final int Setting = 2131821346;
    public static final int Setup_Complete = 2131821347;
    public static final int Share = 2131821348;
    public static final int Share_To = 2131821349;
    public static final int Shielding = 2131821350;
    public static final int Sign = 2131821351;
    public static final int Sign_out = 2131821352;
    public static final int Signed_host = 2131821353;
    public static final int Singer = 2131821354;
    public static final int Single = 2131821355;
    public static final int Skill_selection = 2131821356;
    public static final int Skills = 2131821357;
    public static final int Slander = 2131821358;
    public static final int Spam = 2131821359;
    public static final int Special_bug = 2131821360;
    public static final int Special_effects_settings = 2131821361;
    public static final int Special_effects_settings_for_chat_rooms = 2131821362;
    public static final int Speed_dating = 2131821363;
    public static final int Spend = 2131821364;
    public static final int Start_Setup = 2131821365;
    public static final int Start_announcement = 2131821366;
    public static final int Start_announcement_tip = 2131821367;
    public static final int Start_countdown = 2131821368;
    public static final int Start_matching = 2131821369;
    public static final int Status = 2131821370;
    public static final int Stay = 2131821371;
    public static final int Stop_order = 2131821372;
    public static final int Streamer_just_issued_this_channel_to_be_Pay_to_Join = 2131821373;
    public static final int Submit = 2131821374;
    public static final int Submitted_successfully = 2131821375;
    /**
     * Success (2131821376) and Successful (2131821377) are adjacent but distinct.
     * Submitted_successfully (2131821375) and Successful_redemption (2131821378) sit on either
     * side of them, so four similarly worded entries lie in a row and each resolves to its own
     * text.
     */
    public static final int Success = 2131821376;
    public static final int Successful = 2131821377;
    public static final int Successful_redemption = 2131821378;
    /**
     * This entry ends the decimal run at 2131821379, which is 0x7f110343. The next field,
     * 0x7f11063b, is 760 higher, so no field in the class holds a value from 0x7f110344 to
     * 0x7f11063a. A reverse lookup from an int in that range through this class finds nothing.
     */
    public static final int Successfully_deleted = 2131821379;


    /**
     * The first hex-written value, 0x7f11063b, is decimal 2131822139: 2131820544 plus 0x63b, which
     * is 1595. From here to rc_ext_plugin_file at 0x7f110790, each field is exactly one above the
     * one before, 342 fields in all. In this run declaration order and numeric order agree, unlike
     * the decimal run.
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
    /**
     * project_id (0x7f110670) is a string resource ID like every other field here, so its int is
     * the key into the table, not an identifier value. Code that wants the stored text as a number
     * must fetch it with getString and parse it, where Integer.parseInt throws
     * NumberFormatException on text that is not a plain integer. The same holds for
     * push_heartbeat_timer at 0x7f110673.
     */
    public static final int project_id = 0x7f110670;
    public static final int public_service = 0x7f110671;
    public static final int punishment = 0x7f110672;
    public static final int push_heartbeat_timer = 0x7f110673;
    /**
     * quantity_cannot_exceed_n (0x7f110674) and quantity_exceed_n (0x7f110675) are adjacent but
     * distinct entries. The trailing n in each name is part of the identifier. Any format
     * arguments passed along with either ID are matched to the text only at run time.
     */
    public static final int quantity_cannot_exceed_n = 0x7f110674;
    public static final int quantity_exceed_n = 0x7f110675;
    public static final int queue_position = 0x7f110676;
    public static final int raffle_tickets = 0x7f110677;
    /**
     * Twenty-four rc_ac_file_ entries fill 0x7f110678 to 0x7f11068f without a gap, starting with
     * the download entries and ending at rc_ac_file_url_error. The IDs only key text; they grant
     * no access to files or storage.
     */
    public static final int rc_ac_file_download_btn = 0x7f110678;
    public static final int rc_ac_file_download_open_file_btn = 0x7f110679;
    public static final int rc_ac_file_download_preview = 0x7f11067a;
    public static final int rc_ac_file_download_progress_pause = 0x7f11067b;
    public static final int rc_ac_file_download_progress_tv = 0x7f11067c;
    public static final int rc_ac_file_download_request_permission = 0x7f11067d;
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
    public static final int rc_ad_file_size = 0x7f110692;
    public static final int rc_ad_folder_files_number = 0x7f110693;
    public static final int rc_ad_folder_no_files = 0x7f110694;
    public static final int rc_ad_send_file_no_select_file = 0x7f110695;
    public static final int rc_ad_send_file_select_file = 0x7f110696;
    public static final int rc_admin_recalled_message = 0x7f110697;
    public static final int rc_afternoon_format = 0x7f110698;
    /**
     * These nine entries, 0x7f110699 to 0x7f1106a1, are named after android.Manifest.permission
     * constants, but they are int resource IDs, not permission names.
     * ContextCompat.checkSelfPermission and ActivityCompat.requestPermissions take String names
     * such as Manifest.permission.CAMERA, so passing rc_android_permission_CAMERA there does not
     * compile. The int can only fetch the text stored under that entry.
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
    /**
     * rc_cancel (0x7f1106ab), rc_cs_cancel (0x7f1106d9), rc_dialog_cancel (0x7f1106fe) and
     * rc_ext_cancel (0x7f11078d) are four separate entries. Changing the text behind one leaves
     * the others as they are, so screens that must read the same have to use the same field. The
     * same applies to rc_confirm, rc_action_bar_ok and rc_dialog_ok.
     */
    public static final int rc_cancel = 0x7f1106ab;
    public static final int rc_choose_members = 0x7f1106ac;
    public static final int rc_clear = 0x7f1106ad;
    public static final int rc_click_to_play = 0x7f1106ae;
    public static final int rc_click_to_view = 0x7f1106af;
    /**
     * Ten rc_combine_ entries fill 0x7f1106b0 to 0x7f1106b9. rc_combine_stepwise_forwarding
     * (0x7f1106b5) and rc_combine_unsupported_step (0x7f1106b8) both mention a step yet are three
     * apart, so related wording does not mean adjacent values.
     */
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
    /**
     * Eleven rc_conversation_list_ entries cover 0x7f1106bc to 0x7f1106c6. The dialog and popup
     * forms of the same action are separate: rc_conversation_list_dialog_set_top is 0x7f1106be,
     * while rc_conversation_list_popup_set_top is 0x7f1106c5. A text change meant for both menus
     * has to touch both entries.
     */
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
    /**
     * rc_conversation_remote_side_is_typing (0x7f1106c7) and
     * seal_conversation_remote_side_is_typing (0x7f1108f8) share the end of their names but not
     * their values, which are 0x231 (561) apart. Each resolves independently, and the same holds
     * for the two remote_side_speaking fields.
     */
    public static final int rc_conversation_remote_side_is_typing = 0x7f1106c7;
    public static final int rc_conversation_remote_side_speaking = 0x7f1106c8;
    /**
     * Fourteen rc_conversation_summary_content_ entries run from 0x7f1106c9 to 0x7f1106d6, one per
     * suffix, in name order: burn, card, combine, draft and so on. A lookup keyed on a message
     * kind must map each kind to its field explicitly, because the offset from the first entry
     * carries no kind.
     */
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
    /**
     * Nineteen rc_cs_ entries fill 0x7f1106d8 to 0x7f1106ea. Read as a scale from
     * very_unsatisfactory to very_satisfactory, the five rating fields are 0x7f1106ea, 0x7f1106e8,
     * 0x7f1106d8, 0x7f1106e3 and 0x7f1106e9. No base-plus-score arithmetic yields that sequence,
     * so a rating table needs an explicit int array in that order.
     */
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
    /**
     * Seventeen rc_date_ entries take 0x7f1106eb to 0x7f1106fb without a gap. rc_date_am
     * (0x7f1106eb) and rc_date_pm (0x7f1106f4) are nine apart, so choosing between morning and
     * afternoon markers is a two-way branch on the two fields, not an offset.
     */
    public static final int rc_date_am = 0x7f1106eb;
    public static final int rc_date_day = 0x7f1106ec;
    public static final int rc_date_format = 0x7f1106ed;
    /**
     * The seven weekday fields run in name order: monday is 0x7f1106ef and tuesday is 0x7f1106f8,
     * with month, morning, night, noon, pm, saturday, sunday and thursday between them.
     * Calendar.DAY_OF_WEEK goes from 1 for Sunday to 7 for Saturday. Mapping it here needs a
     * seven-slot table beginning with rc_date_sunday and rc_date_monday, indexed by DAY_OF_WEEK
     * minus one.
     */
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
    /**
     * There are 130 rc_emoji_ fields, from rc_emoji_alarm_clock at 0x7f11070a to rc_emoji_zzz at
     * 0x7f11078b: 0x78b minus 0x70a is 129, plus one. Because they are consecutive, a loop over an
     * int from the first value to the last, inclusive and in steps of one, visits every emoji
     * value once, in name order.
     */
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
    /**
     * rc_emoji_love_heart is 0x7f11074e, an offset of 0x44 (68) from rc_emoji_alarm_clock. In a
     * zero-based list filled by the loop over the emoji run, it therefore sits at index 68. The
     * same subtraction gives any emoji field its position.
     */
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
     * rc_emoji_smiley (0x7f110770) and rc_emoji_smiley_face (0x7f110771) are neighbouring but
     * separate entries, as are rc_emoji_kiss and rc_emoji_kiss_face (0x7f110747, 0x7f110748). A
     * lookup that matches names by prefix would hit both members of each pair, so matching should
     * use the full field name.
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
     * The 100 in rc_exceeded_max_limit_100 belongs only to the identifier. The field's value is
     * 0x7f11078c (decimal 2131822476) and stores no limit, so code that enforces a maximum needs
     * its own number.
     */
    public static final int rc_exceeded_max_limit_100 = 0x7f11078c;
    public static final int rc_ext_cancel = 0x7f11078d;
    public static final int rc_ext_common_phrase = 0x7f11078e;
    public static final int rc_ext_plugin_destruct = 0x7f11078f;
    /**
     * This entry closes the second run at 0x7f110790. The seal_ run resumes at 0x7f1108f7, which
     * is 0x167 (359) higher, and no field here takes a value in between.
     */
    public static final int rc_ext_plugin_file = 0x7f110790;


  // This file is an excerpt of a larger class holding string resource identifiers. It shows one
  // contiguous block of those constants, covering seal-prefixed conversation, group, login, mine,
  // search and selection strings, plus a few general ones.


	public static final int seal_conversation_read_receipt_unread_persons_format=     0x7f1108f7;
	/**
	 * The seal_ run opens on the field above at 0x7f1108f7 and rises by one per field up to
	 * seal_userinfo_item_user_portrait at 0x7f110a3b. The entries that follow, search_menu_title
	 * through select, continue the same count. The padding after each equals sign is only
	 * whitespace, and javac reads the hex literal the same however it is spaced.
	 */
	public static final int seal_conversation_remote_side_is_typing=     0x7f1108f8;
	public static final int seal_conversation_remote_side_speaking=     0x7f1108f9;
	/**
	 * Five seal_conversation_sub_ entries fill 0x7f1108fa to 0x7f1108fe in name order. Because
	 * they are compile-time constants, a switch over a conversation type can return each one from
	 * its own case label. Relying on their order beyond those five values would tie the code to
	 * name sorting.
	 */
	public static final int seal_conversation_sub_defult=     0x7f1108fa;
	public static final int seal_conversation_sub_discussion=     0x7f1108fb;
	public static final int seal_conversation_sub_group=     0x7f1108fc;
	public static final int seal_conversation_sub_private=     0x7f1108fd;
	public static final int seal_conversation_sub_system=     0x7f1108fe;
	public static final int seal_conversation_title_defult=     0x7f1108ff;
	public static final int seal_conversation_title_discussion_group=     0x7f110900;
	public static final int seal_conversation_title_feedback=     0x7f110901;
	public static final int seal_conversation_title_system=     0x7f110902;
	public static final int seal_create_success=     0x7f110903;
	public static final int seal_describe_alias=     0x7f110904;
	public static final int seal_describe_alias_hint=     0x7f110905;
	public static final int seal_describe_more=     0x7f110906;
	public static final int seal_describe_more_btn_complete=     0x7f110907;
	public static final int seal_describe_more_btn_set_fail=     0x7f110908;
	public static final int seal_describe_more_btn_set_success=     0x7f110909;
	public static final int seal_describe_more_hint=     0x7f11090a;
	public static final int seal_describe_more_num=     0x7f11090b;
	public static final int seal_describe_more_photo=     0x7f11090c;
	public static final int seal_describe_more_photo_hint=     0x7f11090d;
	public static final int seal_describe_more_save_tips=     0x7f11090e;
	public static final int seal_describe_phone=     0x7f11090f;
	public static final int seal_describe_phone_hint=     0x7f110910;
	public static final int seal_dialog_clean_group_notice=     0x7f110911;
	public static final int seal_dialog_describe_more_cancel=     0x7f110912;
	public static final int seal_dialog_describe_more_delete=     0x7f110913;
	public static final int seal_dialog_describe_more_save=     0x7f110914;
	public static final int seal_dialog_describe_more_save_success=     0x7f110915;
	public static final int seal_dialog_operate_phone_num_call=     0x7f110916;
	public static final int seal_dialog_operate_phone_num_copy=     0x7f110917;
	public static final int seal_dialog_operate_phone_num_copy_success=     0x7f110918;
	public static final int seal_dialog_select_clean_not=     0x7f110919;
	/**
	 * The clean-time entries follow text order of their suffixes, not numeric order: _3 is
	 * 0x7f11091a, _36 is 0x7f11091b and _7 is 0x7f11091c. A list meant to show 3, 7 and 36 in
	 * rising order must place the fields explicitly rather than iterate from
	 * seal_dialog_select_clean_time_3 upward.
	 */
	public static final int seal_dialog_select_clean_time_3=     0x7f11091a;
	public static final int seal_dialog_select_clean_time_36=     0x7f11091b;
	public static final int seal_dialog_select_clean_time_7=     0x7f11091c;
	public static final int seal_dialog_select_picture_album=     0x7f11091d;
	public static final int seal_dialog_select_picture_cancel=     0x7f11091e;
	public static final int seal_dialog_select_picture_take_picture=     0x7f11091f;
	public static final int seal_dialog_wait_tips=     0x7f110920;
	public static final int seal_download_app_browser_download=     0x7f110921;
	public static final int seal_download_app_local_download=     0x7f110922;
	public static final int seal_edit_text_no_emoji=     0x7f110923;
	public static final int seal_evaluate_evaluation=     0x7f110924;
	public static final int seal_evaluate_input_must=     0x7f110925;
	public static final int seal_evaluate_lable_must=     0x7f110926;
	public static final int seal_evaluate_problem_title=     0x7f110927;
	public static final int seal_evaluate_resolved=     0x7f110928;
	public static final int seal_evaluate_resolved_title=     0x7f110929;
	public static final int seal_evaluate_star_title=     0x7f11092a;
	public static final int seal_evaluate_submit_evaluation=     0x7f11092b;
	public static final int seal_evaluate_title_select_must=     0x7f11092c;
	public static final int seal_evaluate_unresolved=     0x7f11092d;
	/**
	 * seal_forward__message_success, with its double underscore, and seal_forward_message are two
	 * distinct identifiers at 0x7f11092e and 0x7f11092f. Each must be spelled exactly as declared,
	 * because a single-underscore spelling of the first name would refer to a field that does not
	 * exist and would not compile.
	 */
	public static final int seal_forward__message_success=     0x7f11092e;
	public static final int seal_forward_message=     0x7f11092f;
	public static final int seal_forward_selected_detail_comfirm=     0x7f110930;
	public static final int seal_forward_selected_detail_title=     0x7f110931;
	public static final int seal_gender_female=     0x7f110932;
	public static final int seal_gender_man=     0x7f110933;
	public static final int seal_gender_save=     0x7f110934;
	public static final int seal_gender_set_fail=     0x7f110935;
	public static final int seal_gender_set_success=     0x7f110936;
	public static final int seal_goup_member_protect=     0x7f110937;
	public static final int seal_goup_member_protect_tips=     0x7f110938;
	public static final int seal_grant_permissions=     0x7f110939;
	/**
	 * Forty-two group-management entries run without a gap from seal_group_action_remove_manager
	 * at 0x7f11093a to seal_group_manager_transfer_select_new_group_owner at 0x7f110963. The set
	 * and remove toasts for managers are separate fields, so showing the result of an action means
	 * choosing the success or failed field for that action.
	 */
	public static final int seal_group_action_remove_manager=     0x7f11093a;
	public static final int seal_group_action_set_manager=     0x7f11093b;
	public static final int seal_group_action_transfer_group_owner=     0x7f11093c;
	public static final int seal_group_administrator=     0x7f11093d;
	public static final int seal_group_detail_group_manager=     0x7f11093e;
	public static final int seal_group_list_include=     0x7f11093f;
	public static final int seal_group_management_add_group_managements=     0x7f110940;
	public static final int seal_group_management_dialog_delete_content=     0x7f110941;
	public static final int seal_group_management_group_managements=     0x7f110942;
	public static final int seal_group_management_group_owner=     0x7f110943;
	public static final int seal_group_management_managements=     0x7f110944;
	public static final int seal_group_management_toast_management_already_reached_max_size=     0x7f110945;
	public static final int seal_group_management_toast_set_new_group_onwer_failed=     0x7f110946;
	public static final int seal_group_management_toast_set_new_group_onwer_success=     0x7f110947;
	public static final int seal_group_manager_confirm=     0x7f110948;
	public static final int seal_group_manager_copy=     0x7f110949;
	public static final int seal_group_manager_copy_btn_content=     0x7f11094a;
	public static final int seal_group_manager_copy_copied_7=     0x7f11094b;
	public static final int seal_group_manager_copy_fail=     0x7f11094c;
	public static final int seal_group_manager_copy_in_protect=     0x7f11094d;
	public static final int seal_group_manager_copy_not_exist=     0x7f11094e;
	public static final int seal_group_manager_copy_tip_content=     0x7f11094f;
	public static final int seal_group_manager_copy_tip_title=     0x7f110950;
	public static final int seal_group_manager_copy_tips=     0x7f110951;
	public static final int seal_group_manager_copy_title=     0x7f110952;
	public static final int seal_group_manager_exited=     0x7f110953;
	public static final int seal_group_manager_exited_content_active=     0x7f110954;
	public static final int seal_group_manager_exited_content_manager=     0x7f110955;
	public static final int seal_group_manager_exited_content_owner=     0x7f110956;
	public static final int seal_group_manager_exited_null_tips=     0x7f110957;
	public static final int seal_group_manager_exited_title=     0x7f110958;
	public static final int seal_group_manager_select_managements_dialog_content=     0x7f110959;
	public static final int seal_group_manager_set_fail=     0x7f11095a;
	public static final int seal_group_manager_set_manager=     0x7f11095b;
	public static final int seal_group_manager_set_manager_toast_set_management_failed=     0x7f11095c;
	public static final int seal_group_manager_set_manager_toast_set_management_success=     0x7f11095d;
	public static final int seal_group_manager_set_success=     0x7f11095e;
	public static final int seal_group_manager_toast_remove_manager_failed=     0x7f11095f;
	public static final int seal_group_manager_toast_remove_manager_success=     0x7f110960;
	public static final int seal_group_manager_transfer=     0x7f110961;
	public static final int seal_group_manager_transfer_group_owner_dialog_content=     0x7f110962;
	public static final int seal_group_manager_transfer_select_new_group_owner=     0x7f110963;
	/**
	 * A protection on/off state picks between these two entries: close is 0x7f110964 and open is
	 * 0x7f110965. Open happens to equal close plus one, but an expression like state ? open :
	 * close keeps working whatever the values are, while close + (state ? 1 : 0) would silently
	 * depend on their order.
	 */
	public static final int seal_group_member_protection_close=     0x7f110964;
	public static final int seal_group_member_protection_open=     0x7f110965;
	public static final int seal_group_notice_add=     0x7f110966;
	public static final int seal_group_notice_agree=     0x7f110967;
	public static final int seal_group_notice_agreed=     0x7f110968;
	public static final int seal_group_notice_clean_success=     0x7f110969;
	public static final int seal_group_notice_ignore=     0x7f11096a;
	public static final int seal_group_notice_ignored=     0x7f11096b;
	public static final int seal_group_notice_no_group=     0x7f11096c;
	public static final int seal_group_notice_null_tips=     0x7f11096d;
	public static final int seal_group_notice_overdue=     0x7f11096e;
	public static final int seal_group_notice_success=     0x7f11096f;
	public static final int seal_group_tag_all=     0x7f110970;
	public static final int seal_group_tag_company=     0x7f110971;
	/**
	 * Seventeen seal_group_user_info_ entries fill 0x7f110972 to 0x7f110982. Field labels and
	 * their hints come in separate pairs, for example seal_group_user_info_name (0x7f11097b) and
	 * seal_group_user_info_name_hint (0x7f11097c), so an input form needs both IDs for each field.
	 */
	public static final int seal_group_user_info_alipay=     0x7f110972;
	public static final int seal_group_user_info_alipay_hint=     0x7f110973;
	public static final int seal_group_user_info_des_add=     0x7f110974;
	public static final int seal_group_user_info_des_confirm=     0x7f110975;
	public static final int seal_group_user_info_des_confirm_success=     0x7f110976;
	public static final int seal_group_user_info_des_del=     0x7f110977;
	public static final int seal_group_user_info_des_hint=     0x7f110978;
	public static final int seal_group_user_info_des_no_set=     0x7f110979;
	public static final int seal_group_user_info_description=     0x7f11097a;
	public static final int seal_group_user_info_name=     0x7f11097b;
	public static final int seal_group_user_info_name_hint=     0x7f11097c;
	public static final int seal_group_user_info_name_mine=     0x7f11097d;
	public static final int seal_group_user_info_phone=     0x7f11097e;
	public static final int seal_group_user_info_phone_hint=     0x7f11097f;
	public static final int seal_group_user_info_title=     0x7f110980;
	public static final int seal_group_user_info_vchat=     0x7f110981;
	public static final int seal_group_user_info_vchat_hint=     0x7f110982;
	/**
	 * seal_inivte_firend_descprtion_format is its own entry at 0x7f110983, spelled differently
	 * from profile_invite_friend_description_format at 0x7f110655. The two share no value and lie
	 * 0x32e (814) apart, so changing the text of one does not reach the other.
	 */
	public static final int seal_inivte_firend_descprtion_format=     0x7f110983;
	public static final int seal_loading_dialog_logining=     0x7f110984;
	public static final int seal_login_code=     0x7f110985;
	public static final int seal_login_confirm=     0x7f110986;
	public static final int seal_login_confirm_password=     0x7f110987;
	public static final int seal_login_countries_and_regions=     0x7f110988;
	public static final int seal_login_kick_by_other=     0x7f110989;
	public static final int seal_login_nick_name=     0x7f11098a;
	public static final int seal_login_password=     0x7f11098b;
	public static final int seal_login_phone_number=     0x7f11098c;
	public static final int seal_login_private_service_error=     0x7f11098d;
	public static final int seal_login_register=     0x7f11098e;
	public static final int seal_login_register_registering=     0x7f11098f;
	public static final int seal_login_register_toast_register_success=     0x7f110990;
	public static final int seal_login_reset_password_loading_password=     0x7f110991;
	public static final int seal_login_reset_password_toast_reset_password_success=     0x7f110992;
	public static final int seal_login_send_code=     0x7f110993;
	public static final int seal_login_text_forget_password=     0x7f110994;
	public static final int seal_login_text_login=     0x7f110995;
	public static final int seal_login_text_new_user=     0x7f110996;
	/**
	 * Sixteen seal_login_toast_ entries fill 0x7f110997 to 0x7f1109a6.
	 * seal_login_toast_passwords_do_not_match (0x7f1109a0) and seal_login_toast_passwords_invalid
	 * (0x7f1109a1) are different entries, so code reporting a password problem must pick the field
	 * for the specific check that failed.
	 */
	public static final int seal_login_toast_code_is_null=     0x7f110997;
	public static final int seal_login_toast_confirm_password_not_null=     0x7f110998;
	public static final int seal_login_toast_name_contain_spaces=     0x7f110999;
	public static final int seal_login_toast_name_is_null=     0x7f11099a;
	public static final int seal_login_toast_new_password_not_null=     0x7f11099b;
	public static final int seal_login_toast_no_register=     0x7f11099c;
	public static final int seal_login_toast_not_send_code=     0x7f11099d;
	public static final int seal_login_toast_password_cannot_contain_spaces=     0x7f11099e;
	public static final int seal_login_toast_password_is_null=     0x7f11099f;
	public static final int seal_login_toast_passwords_do_not_match=     0x7f1109a0;
	public static final int seal_login_toast_passwords_invalid=     0x7f1109a1;
	public static final int seal_login_toast_phone_number_is_null=     0x7f1109a2;
	public static final int seal_login_toast_phone_or_psw_error=     0x7f1109a3;
	public static final int seal_login_toast_send_code_failed=     0x7f1109a4;
	public static final int seal_login_toast_send_code_success=     0x7f1109a5;
	public static final int seal_login_toast_success=     0x7f1109a6;
	/**
	 * Thirteen seal_main_ entries run from 0x7f1109a7 to 0x7f1109b3. The seal_main_mine_ ones sit
	 * inside that stretch, while the seal_mine_ fields beginning at 0x7f1109b5 form a separate
	 * group despite the shared word.
	 */
	public static final int seal_main_chat_tab_more_read_message=     0x7f1109a7;
	public static final int seal_main_mine_about=     0x7f1109a8;
	public static final int seal_main_mine_customer_xn=     0x7f1109a9;
	public static final int seal_main_mine_feedback=     0x7f1109aa;
	public static final int seal_main_mine_online_custom_service=     0x7f1109ab;
	public static final int seal_main_mine_qrcode=     0x7f1109ac;
	public static final int seal_main_mine_set_account=     0x7f1109ad;
	public static final int seal_main_mine_setting_language=     0x7f1109ae;
	public static final int seal_main_title_add_friends=     0x7f1109af;
	public static final int seal_main_title_create_group=     0x7f1109b0;
	public static final int seal_main_title_scan=     0x7f1109b1;
	public static final int seal_main_title_start_chat=     0x7f1109b2;
	public static final int seal_main_toast_unread_clear_success=     0x7f1109b3;
	public static final int seal_member_mention_all_member=     0x7f1109b4;
	public static final int seal_mine_about_close_debug_mode=     0x7f1109b5;
	public static final int seal_mine_about_function_introduce=     0x7f1109b6;
	public static final int seal_mine_about_notifi_loading=     0x7f1109b7;
	public static final int seal_mine_about_notifi_title=     0x7f1109b8;
	public static final int seal_mine_about_rongcloud_web=     0x7f1109b9;
	public static final int seal_mine_about_sdk_version=     0x7f1109ba;
	public static final int seal_mine_about_seal_talk_version=     0x7f1109bb;
	public static final int seal_mine_about_toast_app_downloading=     0x7f1109bc;
	public static final int seal_mine_about_update_log=     0x7f1109bd;
	public static final int seal_mine_about_user_online_status=     0x7f1109be;
	public static final int seal_mine_change_language=     0x7f1109bf;
	public static final int seal_mine_my_account=     0x7f1109c0;
	public static final int seal_mine_my_account_gender=     0x7f1109c1;
	public static final int seal_mine_my_account_group_nick_name=     0x7f1109c2;
	public static final int seal_mine_my_account_nickname=     0x7f1109c3;
	public static final int seal_mine_my_account_notset=     0x7f1109c4;
	public static final int seal_mine_my_account_phone_number=     0x7f1109c5;
	public static final int seal_mine_my_account_portrait=     0x7f1109c6;
	public static final int seal_mine_my_account_sknumber=     0x7f1109c7;
	public static final int seal_mine_my_account_st_account=     0x7f1109c8;
	/**
	 * Eleven seal_mine_set_account_ entries fill 0x7f1109c9 to 0x7f1109d3.
	 * seal_mine_set_account_clear_cache (0x7f1109cb) and seal_mine_set_account_clear_message_cache
	 * (0x7f1109cc) are distinct entries. The dialog and toast for clearing the cache live farther
	 * down under seal_set_account_, at 0x7f110a14 and 0x7f110a15.
	 */
	public static final int seal_mine_set_account_change_password=     0x7f1109c9;
	public static final int seal_mine_set_account_chat_bg=     0x7f1109ca;
	public static final int seal_mine_set_account_clear_cache=     0x7f1109cb;
	public static final int seal_mine_set_account_clear_message_cache=     0x7f1109cc;
	public static final int seal_mine_set_account_dialog_logout_message=     0x7f1109cd;
	public static final int seal_mine_set_account_logout=     0x7f1109ce;
	public static final int seal_mine_set_account_new_message_show=     0x7f1109cf;
	public static final int seal_mine_set_account_privacy=     0x7f1109d0;
	public static final int seal_mine_set_account_push_content=     0x7f1109d1;
	public static final int seal_mine_set_account_push_language=     0x7f1109d2;
	public static final int seal_mine_set_account_push_message=     0x7f1109d3;
	public static final int seal_multi_selected_contact_title=     0x7f1109d4;
	public static final int seal_mute_all=     0x7f1109d5;
	public static final int seal_mute_all_tips=     0x7f1109d6;
	/**
	 * Eight seal_new_friend_ fields fill 0x7f1109d7 to 0x7f1109de. seal_new_friend_add and
	 * seal_new_friend_added are adjacent but distinct, and seal_new_friend_agree_ignore
	 * (0x7f1109da) is a separate entry from seal_new_friend_ignore (0x7f1109dc).
	 */
	public static final int seal_new_friend_add=     0x7f1109d7;
	public static final int seal_new_friend_added=     0x7f1109d8;
	public static final int seal_new_friend_agree=     0x7f1109d9;
	public static final int seal_new_friend_agree_ignore=     0x7f1109da;
	public static final int seal_new_friend_deleted=     0x7f1109db;
	public static final int seal_new_friend_ignore=     0x7f1109dc;
	public static final int seal_new_friend_list_no_data=     0x7f1109dd;
	public static final int seal_new_friend_request=     0x7f1109de;
	/**
	 * seal_new_message_donot_disturb_start is 0x7f1109e3 and seal_new_message_donot_disturb_end is
	 * 0x7f1109e0, so the end label has the lower ID. A time-range picker must attach each label to
	 * its own field instead of deriving one from the other.
	 */
	public static final int seal_new_message_donot_disturb=     0x7f1109df;
	public static final int seal_new_message_donot_disturb_end=     0x7f1109e0;
	public static final int seal_new_message_donot_disturb_new_message_notice=     0x7f1109e1;
	public static final int seal_new_message_donot_disturb_notification_information=     0x7f1109e2;
	public static final int seal_new_message_donot_disturb_start=     0x7f1109e3;
	public static final int seal_new_message_remind_message_show_details=     0x7f1109e4;
	public static final int seal_new_message_remind_new_message=     0x7f1109e5;
	public static final int seal_not_support_forward=     0x7f1109e6;
	public static final int seal_not_support_forward_pic=     0x7f1109e7;
	public static final int seal_phone_or_sealtalk_account=     0x7f1109e8;
	public static final int seal_popup_recent_picture_tip=     0x7f1109e9;
	public static final int seal_privacy_blacklist=     0x7f1109ea;
	public static final int seal_privacy_blacklist_is_empty=     0x7f1109eb;
	public static final int seal_privacy_friend_verify=     0x7f1109ec;
	public static final int seal_privacy_group_verify=     0x7f1109ed;
	public static final int seal_privacy_search_phone=     0x7f1109ee;
	public static final int seal_privacy_search_st_account=     0x7f1109ef;
	public static final int seal_public_account_information=     0x7f1109f0;
	public static final int seal_qrcode_jump_without_login=     0x7f1109f1;
	public static final int seal_quest_failed_error_code=     0x7f1109f2;
	/**
	 * Ten seal_search_ entries, from seal_search at 0x7f1109f3 to 0x7f1109fc, each key their own
	 * text. The three seal_search_more_ fields (0x7f1109f7 to 0x7f1109f9) are consecutive only
	 * because their names sort together.
	 */
	public static final int seal_search=     0x7f1109f3;
	public static final int seal_search_chatting_records=     0x7f1109f4;
	public static final int seal_search_empty=     0x7f1109f5;
	public static final int seal_search_item_chat_records=     0x7f1109f6;
	public static final int seal_search_more_chatting_records=     0x7f1109f7;
	public static final int seal_search_more_friend=     0x7f1109f8;
	public static final int seal_search_more_group=     0x7f1109f9;
	public static final int seal_search_nick_name=     0x7f1109fa;
	public static final int seal_search_phone_number=     0x7f1109fb;
	public static final int seal_search_phone_numeber_and_account=     0x7f1109fc;
	/**
	 * Eight seal_select_chat_bg_ entries fill 0x7f1109fd to 0x7f110a04. seal_select_chat_bg_cancel
	 * here (0x7f1109fe) is independent of rc_cancel and the other cancel entries.
	 */
	public static final int seal_select_chat_bg_album=     0x7f1109fd;
	public static final int seal_select_chat_bg_cancel=     0x7f1109fe;
	public static final int seal_select_chat_bg_complete=     0x7f1109ff;
	public static final int seal_select_chat_bg_origin=     0x7f110a00;
	public static final int seal_select_chat_bg_send=     0x7f110a01;
	public static final int seal_select_chat_bg_set=     0x7f110a02;
	public static final int seal_select_chat_bg_set_success=     0x7f110a03;
	public static final int seal_select_chat_bg_title=     0x7f110a04;
	public static final int seal_select_confirm=     0x7f110a05;
	public static final int seal_select_forward_contact_multi=     0x7f110a06;
	public static final int seal_select_forward_contact_single=     0x7f110a07;
	public static final int seal_select_forward_create_new_chat=     0x7f110a08;
	public static final int seal_select_forward_message_defeat=     0x7f110a09;
	public static final int seal_select_forward_message_recent_chat=     0x7f110a0a;
	public static final int seal_select_forward_more_contact=     0x7f110a0b;
	public static final int seal_select_forward_select_group=     0x7f110a0c;
	public static final int seal_select_friend=     0x7f110a0d;
	public static final int seal_select_group_member=     0x7f110a0e;
	public static final int seal_selected_contact_title=     0x7f110a0f;
	public static final int seal_selected_contacts_count=     0x7f110a10;
	public static final int seal_selected_groups_count=     0x7f110a11;
	public static final int seal_selected_only_group=     0x7f110a12;
	public static final int seal_send=     0x7f110a13;
	public static final int seal_set_account_dialog_clear_cache_message=     0x7f110a14;
	public static final int seal_set_account_dialog_toast_clear_cache_clear_success=     0x7f110a15;
	public static final int seal_set_clean_time_fail=     0x7f110a16;
	public static final int seal_set_clean_time_not_owner_tip=     0x7f110a17;
	/**
	 * The notification close and open entries for clean time are 0x7f110a18 and 0x7f110a19.
	 * seal_set_clean_time_fail (0x7f110a16) and seal_set_clean_time_success (0x7f110a1b) bracket
	 * this group of six, which runs from 0x7f110a16 to 0x7f110a1b.
	 */
	public static final int seal_set_clean_time_notification_close=     0x7f110a18;
	public static final int seal_set_clean_time_notification_open=     0x7f110a19;
	public static final int seal_set_clean_time_state_not=     0x7f110a1a;
	public static final int seal_set_clean_time_success=     0x7f110a1b;
	/**
	 * Four screen-capture entries run from 0x7f110a1c to 0x7f110a1f: close, open, use, you. As
	 * with the protection pair, a boolean should choose between close and open by name, not by
	 * adding to either value.
	 */
	public static final int seal_set_screen_capture_close=     0x7f110a1c;
	public static final int seal_set_screen_capture_open=     0x7f110a1d;
	public static final int seal_set_screen_capture_use=     0x7f110a1e;
	public static final int seal_set_screen_capture_you=     0x7f110a1f;
	public static final int seal_st_account_content_format=     0x7f110a20;
	public static final int seal_staccount_dialog_content=     0x7f110a21;
	public static final int seal_staccount_dialog_title=     0x7f110a22;
	public static final int seal_staccount_dialog_title_format_error=     0x7f110a23;
	public static final int seal_staccount_set_success=     0x7f110a24;
	public static final int seal_title_add_contacts=     0x7f110a25;
	public static final int seal_title_group_chat=     0x7f110a26;
	public static final int seal_title_private_chat=     0x7f110a27;
	public static final int seal_update_name=     0x7f110a28;
	public static final int seal_update_name_save_update=     0x7f110a29;
	public static final int seal_update_name_text=     0x7f110a2a;
	public static final int seal_update_name_toast_nick_name_can_not_empty=     0x7f110a2b;
	public static final int seal_update_name_toast_nick_name_change_success=     0x7f110a2c;
	public static final int seal_update_password_confirm_password=     0x7f110a2d;
	public static final int seal_update_password_current_password=     0x7f110a2e;
	public static final int seal_update_password_new_password=     0x7f110a2f;
	public static final int seal_update_password_password_hint=     0x7f110a30;
	public static final int seal_update_password_save=     0x7f110a31;
	/**
	 * seal_update_password_toast_password_not_equal (0x7f110a32) and
	 * seal_update_password_toast_password_old_equal_new (0x7f110a33) are two distinct entries.
	 * Seven seal_update_password_ fields fill 0x7f110a2d to 0x7f110a33.
	 */
	public static final int seal_update_password_toast_password_not_equal=     0x7f110a32;
	public static final int seal_update_password_toast_password_old_equal_new=     0x7f110a33;
	public static final int seal_update_staccount_edit_digist=     0x7f110a34;
	public static final int seal_update_staccount_save=     0x7f110a35;
	public static final int seal_update_staccount_tips=     0x7f110a36;
	public static final int seal_update_staccount_title=     0x7f110a37;
	public static final int seal_update_staccout_edittext_hint=     0x7f110a38;
	public static final int seal_update_staccout_exit=     0x7f110a39;
	public static final int seal_update_staccout_red_tips=     0x7f110a3a;
	/**
	 * This field ends the seal_ run at 0x7f110a3b. 0xa3b minus 0x8f7 is 0x144 (324), so the run
	 * holds 325 seal_ fields.
	 */
	public static final int seal_userinfo_item_user_portrait=     0x7f110a3b;
	/**
	 * search_menu_title (0x7f110a3c) follows the last seal_ field directly. It is unrelated to
	 * seal_search at 0x7f1109f3, which lies 73 lower, and the two resolve to separate texts.
	 */
	public static final int search_menu_title=     0x7f110a3c;
	public static final int search_no_tip=     0x7f110a3d;
	/**
	 * seat, seat_closed and seat_opened take 0x7f110a3e, 0x7f110a3f and 0x7f110a40. Showing a
	 * seat's state means choosing between the closed and opened fields by name.
	 */
	public static final int seat=     0x7f110a3e;
	public static final int seat_closed=     0x7f110a3f;
	public static final int seat_opened=     0x7f110a40;
	/**
	 * second_ago (0x7f110a41) is separate from Second (2131821333) and Seconds_30 (2131821334) in
	 * the decimal run, whose values are about 1800 lower. Code that formats elapsed time must name
	 * the field it needs.
	 */
	public static final int second_ago=     0x7f110a41;

	/**
	 * select is the highest value in the class: 0x7f110a42, decimal 2131823170. The third run,
	 * from 0x7f1108f7 to here, holds 332 fields, so the three runs together hold 416 + 342 + 332 =
	 * 1090 constants.
	 */
	public static final int select=     0x7f110a42;
	
}
