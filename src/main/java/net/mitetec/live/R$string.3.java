package net.mitetec.live;

// This file is an excerpt of a larger class holding string resource identifiers. It shows one
// contiguous block of those constants, covering seal-prefixed conversation, group, login, mine,
// search and selection strings, plus a few general ones.
public final class R$string {


	/**
	 * Each value follows the Android resource ID layout 0xPPTTEEEE: a package byte of 0x7f, a type
	 * byte of 0x11 shared by every string here, and a 16-bit entry index. For this first constant
	 * the index is 0x08f7, which is 2295. The top byte 0x7f is below 0x80, so every ID in this
	 * class is a positive int.
	 */
	public static final int seal_conversation_read_receipt_unread_persons_format=     0x7f1108f7;
	/**
	 * Indices rise by exactly one per line in name order, with no gaps and no repeats. This block
	 * runs from 2295 to 2626, which is 332 entries for 332 constants. Adding or removing one
	 * string shifts every later ID, so the values have to be regenerated together with the
	 * compiled resource table rather than edited one by one.
	 */
	public static final int seal_conversation_remote_side_is_typing=     0x7f1108f8;
	/**
	 * These are compile-time constants, so javac copies each value into every class that reads it.
	 * A changed value reaches callers only after they are recompiled. Until then, a caller built
	 * against the old value still looks up whatever entry sits at the old index.
	 */
	public static final int seal_conversation_remote_side_speaking=     0x7f1108f9;
	/**
	 * The field name must match the resource name character for character, whatever its spelling.
	 * Renaming only the field, or only the resource, leaves the two out of step. Any lookup by
	 * name, such as Resources.getIdentifier, would then stop finding the entry.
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
	 * Trailing digits are compared as text, not as numbers, so _3, _36 and _7 take 0x091a, 0x091b
	 * and 0x091c in that order. A new _30 entry would land between _3 and _36 and push _36 and _7
	 * up by one.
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
	 * The double underscore is part of the name. Because '_' sorts before 'm', this entry precedes
	 * seal_forward_message and takes the lower index, 0x092e against 0x092f.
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
	public static final int seal_new_friend_add=     0x7f1109d7;
	public static final int seal_new_friend_added=     0x7f1109d8;
	public static final int seal_new_friend_agree=     0x7f1109d9;
	public static final int seal_new_friend_agree_ignore=     0x7f1109da;
	public static final int seal_new_friend_deleted=     0x7f1109db;
	public static final int seal_new_friend_ignore=     0x7f1109dc;
	public static final int seal_new_friend_list_no_data=     0x7f1109dd;
	public static final int seal_new_friend_request=     0x7f1109de;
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
	public static final int seal_select_chat_bg_album=     0x7f1109fd;
	public static final int seal_select_chat_bg_cancel=     0x7f1109fe;
	/**
	 * Entries sort by the full name, so the single word "album" comes before "cancel" and
	 * "complete" regardless of what each string is used for.
	 */
	public static final int seal_select_chat_bg_complete=     0x7f1109ff;
	/**
	 * The step from 0x7f1109ff to 0x7f110a00 is a carry inside the 16-bit entry index, from 2559
	 * to 2560. The package and type bytes stay the same, so both constants still belong to the
	 * same string table.
	 */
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
	public static final int seal_set_clean_time_notification_close=     0x7f110a18;
	public static final int seal_set_clean_time_notification_open=     0x7f110a19;
	public static final int seal_set_clean_time_state_not=     0x7f110a1a;
	public static final int seal_set_clean_time_success=     0x7f110a1b;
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
	public static final int seal_update_password_toast_password_not_equal=     0x7f110a32;
	public static final int seal_update_password_toast_password_old_equal_new=     0x7f110a33;
	public static final int seal_update_staccount_edit_digist=     0x7f110a34;
	public static final int seal_update_staccount_save=     0x7f110a35;
	public static final int seal_update_staccount_tips=     0x7f110a36;
	public static final int seal_update_staccount_title=     0x7f110a37;
	public static final int seal_update_staccout_edittext_hint=     0x7f110a38;
	public static final int seal_update_staccout_exit=     0x7f110a39;
	public static final int seal_update_staccout_red_tips=     0x7f110a3a;
	public static final int seal_userinfo_item_user_portrait=     0x7f110a3b;
	/**
	 * The seal_ names end here because "seal_" sorts before "search" ('l' before 'r'). Unprefixed
	 * names continue at the next index, 0x0a3c, with no break in the sequence.
	 */
	public static final int search_menu_title=     0x7f110a3c;
	public static final int search_no_tip=     0x7f110a3d;
	/**
	 * "seat" follows "search_no_tip" because 'r' sorts before 't' at the fourth character. A
	 * longer name can therefore come before a shorter one.
	 */
	public static final int seat=     0x7f110a3e;
	public static final int seat_closed=     0x7f110a3f;
	public static final int seat_opened=     0x7f110a40;
	public static final int second_ago=     0x7f110a41;

	/**
	 * No name falls between "second_ago" and "select", so this constant takes the next index,
	 * 0x0a42, which is 2626. The blank line above has no effect on the value.
	 */
	public static final int select=     0x7f110a42;
	
}
