package net.mitetec.live;

/**
 * Holds the integer IDs of string resources under `net.mitetec.live`. The class is final and has
 * only static constants, so it is never instantiated or subclassed. The 416 values here run
 * without a gap from 2131820964 to 2131821379. Each ID appears exactly once, so every name maps to
 * a distinct string entry. A duplicate value would make two names load the same text.
 */
public final class R$string {
    /**
     * Each value follows the Android resource ID layout 0xPPTTEEEE: package byte, type byte, then
     * entry index. For example, 2131820965 is 0x7F1101A5, which is package 0x7F, type 0x11 and
     * entry 0x01A5 (421). Every constant in this class shares the 0x7F11 prefix, so only the low
     * 16 bits vary.
     */
    public static final int Live = 2131820965;
    public static final int Live_notification = 2131820966;
    public static final int Loading = 2131820967;
    public static final int Loading_completed = 2131820968;
    public static final int Loading_please_wait = 2131820969;
    public static final int Local_music = 2131820970;
    public static final int Login_password = 2131820971;
    /**
     * Declaration order does not follow ID order. This constant sits after `Login_password`
     * (2131820971) but holds 2131820964, the lowest ID in the class. Never derive an ID from a
     * constant's position or from its neighbours' values; always read the assigned number.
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
    public static final int Minute = 2131820997;
    public static final int Minute_1 = 2131820998;
    public static final int Minute_2 = 2131820999;
    /**
     * `Minute_5` (2131821000) and `Minutes_5` (2131821003) are separate entries that differ by a
     * single letter. Callers must use the exact name, because both compile and each resolves to
     * its own string.
     */
    public static final int Minute_5 = 2131821000;
    public static final int Minutes_10 = 2131821001;
    public static final int Minutes_20 = 2131821002;
    /**
     * See `Minute_5` above. This is the plural-spelled sibling with its own ID.
     */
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
    /**
     * Like every other field here, this is only a lookup key. The text itself lives in the string
     * resource with this ID, so this field carries no wording to keep in sync.
     */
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
    /**
     * `No_Fan` holds 2131821047, while `No_n` further down holds 2131821046. The two are swapped
     * relative to their textual order, which is a second place where position and ID disagree.
     */
    public static final int No_Fan = 2131821047;
    public static final int No_announcement = 2131821048;
    public static final int No_avatar_frame_yet = 2131821049;
    public static final int No_match_to_the_chat_room_yet = 2131821050;
    public static final int No_match_to_the_group_chat_room_yet = 2131821051;
    /**
     * This one entry breaks the otherwise rising run of IDs in this block. The values before and
     * after it climb by one per line.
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
    public static final int Not_certified = 2131821065;
    public static final int Not_configured = 2131821066;
    /**
     * `Not_ertified` is a separate constant with its own ID (2131821067), distinct from
     * `Not_certified` (2131821065) two lines above. Code that refers to one name does not pick up
     * the other's string. Changing either spelling breaks every caller that uses it.
     */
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
    /**
     * `OK` is an ordinary entry in the same 0x7F11 range. Its all-capital name gives it no special
     * place in the ID order: 2131821078 sits between `Number_of_participants_n` and
     * `Obscene_porn`.
     */
    public static final int OK = 2131821078;
    public static final int Obscene_porn = 2131821079;
    public static final int Off_line = 2131821080;
    public static final int Official_Information = 2131821081;
    public static final int On_the_wheat = 2131821082;
    public static final int Online = 2131821083;
    public static final int Online_Service = 2131821084;
    public static final int Online_Users = 2131821085;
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
     * `PARAMETER_ERROR` and `PARAMETER_ERROR_N` are two distinct resources with consecutive IDs.
     * The suffixed name is a different entry, not an alias of this one.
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
    public static final int Please_take_30_minutes = 2131821221;
    public static final int Please_take_5_minutes = 2131821222;
    public static final int Please_try_again_later = 2131821223;
    public static final int Please_type_your_date_of_birth = 2131821224;
    public static final int Please_upload_a_screenshot = 2131821225;
    public static final int Please_upload_the_bank_card = 2131821226;
    public static final int Please_upload_the_front_of_the_ID_card = 2131821227;
    public static final int Please_upload_the_reverse_side_of_ID_card = 2131821228;
    /**
     * Placed between `Please_upload_the_reverse_side_of_ID_card` (2131821228) and `Pond`
     * (2131821230), this entry keeps the run contiguous at 2131821229.
     */
    public static final int Please_user_id = 2131821229;
    public static final int Pond = 2131821230;
    public static final int Popular = 2131821231;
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
     * `Profession1` (2131821249) is a separate resource from `Profession` (2131821248). The
     * trailing digit is part of the identifier and does not index into the other constant.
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
     * Java identifiers are case-sensitive, so `RESTART` (2131821260) and `Restart` (2131821310)
     * are two unrelated constants with different IDs. Swapping one spelling for the other in a
     * caller selects a different string without any compile error.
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
    /**
     * IDs continue to rise by exactly one per line through this block. Inserting a new constant by
     * hand with a value inside this range would collide with an existing entry.
     */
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
    public static final int Reseller = 2131821301;
    public static final int Reseller_Recharge = 2131821302;
    public static final int Reseller_Recharge_Order = 2131821303;
    public static final int Reseller_Recharge_Procedure = 2131821304;
    public static final int Reseller_recharge_order_tip = 2131821305;
    public static final int Reset = 2131821306;
    public static final int Reset_Password = 2131821307;
    public static final int Reset_Password_tip = 2131821308;
    public static final int Reset_each_round = 2131821309;
    /**
     * Distinct from `RESTART` above. The names differ only in case, yet the IDs are 50 apart.
     */
    public static final int Restart = 2131821310;
    public static final int Retype_ID = 2131821311;
    public static final int Revise = 2131821312;
    public static final int Reward = 2131821313;
    public static final int Reward_n = 2131821314;
    public static final int Rewarded_you = 2131821315;
    public static final int Rewards_Coupon = 2131821316;
    public static final int Ride = 2131821317;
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
    /**
     * `Seconds_30` (2131821334) is unrelated to `Second` (2131821333) except by name. Consecutive
     * IDs do not imply that the strings share a format or arguments.
     */
    public static final int Seconds_30 = 2131821334;
    public static final int Secret = 2131821335;
    public static final int See_more_responses = 2131821336;
    public static final int Select = 2131821337;
    public static final int Select_Tag = 2131821338;
    public static final int Select_background = 2131821339;
    public static final int Send = 2131821340;
    public static final int Send_Gift = 2131821341;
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
     * `Success` and `Successful` on the next line are two resources with consecutive IDs,
     * 2131821376 and 2131821377. Neither is an alias of the other.
     */
    public static final int Success = 2131821376;
    public static final int Successful = 2131821377;
    public static final int Successful_redemption = 2131821378;
    /**
     * This is the highest ID in the class, entry index 0x343 (835). Counting from the lowest entry
     * index 0x1A4 (420) gives 835 − 420 + 1 = 416 entries, which matches the number of constants
     * declared.
     */
    public static final int Successfully_deleted = 2131821379;
}
