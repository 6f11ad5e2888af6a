package com.sytatia.botkit;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int pd_emoji = 2130903041;

        private array() {
        }
    }

    public static final class attr {
        public static final int freezesAnimation = 2130968843;
        public static final int gifSource = 2130968845;
        public static final int isOpaque = 2130968884;
        public static final int loopCount = 2130968987;
        public static final int metaButtonBarButtonStyle = 2130969009;
        public static final int metaButtonBarStyle = 2130969010;

        private attr() {
        }
    }

    public static final class color {
        public static final int black_overlay = 2131099748;
        public static final int pd_button_text_dark = 2131099913;
        public static final int pd_button_text_light = 2131099914;
        public static final int pd_hyperlink_text = 2131099915;
        public static final int pd_message_digest = 2131099916;
        public static final int pd_message_menuhead = 2131099917;
        public static final int pd_message_menuitem = 2131099918;
        public static final int pd_message_text = 2131099919;
        public static final int pd_message_time = 2131099920;
        public static final int pd_message_title = 2131099921;
        public static final int pd_panel_back = 2131099922;
        public static final int pd_record_cancel = 2131099923;
        public static final int pd_record_finish = 2131099924;
        public static final int pd_record_text = 2131099925;
        public static final int pd_suggestion_back = 2131099926;
        public static final int pd_suggestion_text = 2131099927;

        private color() {
        }
    }

    public static final class drawable {
        public static final int pd_feedback_down = 2131230976;
        public static final int pd_feedback_down_hi = 2131230977;
        public static final int pd_feedback_down_no = 2131230978;
        public static final int pd_feedback_up = 2131230979;
        public static final int pd_feedback_up_hi = 2131230980;
        public static final int pd_feedback_up_no = 2131230981;
        public static final int pd_input_audio = 2131230982;
        public static final int pd_input_audio_hi = 2131230983;
        public static final int pd_input_audio_no = 2131230984;
        public static final int pd_input_emoji = 2131230985;
        public static final int pd_input_emoji_hi = 2131230986;
        public static final int pd_input_emoji_no = 2131230987;
        public static final int pd_input_key = 2131230988;
        public static final int pd_input_key_hi = 2131230989;
        public static final int pd_input_key_no = 2131230990;
        public static final int pd_input_plugin = 2131230991;
        public static final int pd_input_plugin_hi = 2131230992;
        public static final int pd_input_plugin_no = 2131230993;
        public static final int pd_input_record = 2131230994;
        public static final int pd_input_record_hi = 2131230995;
        public static final int pd_input_record_no = 2131230996;
        public static final int pd_input_send = 2131230997;
        public static final int pd_input_send_hi = 2131230998;
        public static final int pd_input_send_no = 2131230999;
        public static final int pd_message_audio_left = 2131231000;
        public static final int pd_message_audio_right = 2131231001;
        public static final int pd_message_bubble_left = 2131231002;
        public static final int pd_message_bubble_right = 2131231003;
        public static final int pd_message_menuhead = 2131231004;
        public static final int pd_message_menuitem = 2131231005;
        public static final int pd_message_time = 2131231006;
        public static final int pd_page_dot = 2131231007;
        public static final int pd_page_dot_hi = 2131231008;
        public static final int pd_page_dot_no = 2131231009;
        public static final int pd_plugin_camera = 2131231010;
        public static final int pd_plugin_camera_hi = 2131231011;
        public static final int pd_plugin_camera_no = 2131231012;
        public static final int pd_plugin_evaluate = 2131231013;
        public static final int pd_plugin_evaluate_hi = 2131231014;
        public static final int pd_plugin_evaluate_no = 2131231015;
        public static final int pd_plugin_human = 2131231016;
        public static final int pd_plugin_human_hi = 2131231017;
        public static final int pd_plugin_human_no = 2131231018;
        public static final int pd_plugin_message = 2131231019;
        public static final int pd_plugin_message_hi = 2131231020;
        public static final int pd_plugin_message_no = 2131231021;
        public static final int pd_plugin_photo = 2131231022;
        public static final int pd_plugin_photo_hi = 2131231023;
        public static final int pd_plugin_photo_no = 2131231024;
        public static final int pd_portrait_robot = 2131231025;
        public static final int pd_portrait_user = 2131231026;
        public static final int pd_record_back = 2131231027;
        public static final int pd_record_cancel = 2131231028;
        public static final int pd_record_volume_1 = 2131231029;
        public static final int pd_record_volume_2 = 2131231030;
        public static final int pd_record_volume_3 = 2131231031;
        public static final int pd_record_volume_4 = 2131231032;
        public static final int pd_record_volume_5 = 2131231033;
        public static final int pd_record_volume_6 = 2131231034;
        public static final int pd_record_volume_7 = 2131231035;
        public static final int pd_record_volume_8 = 2131231036;

        private drawable() {
        }
    }

    public static final class id {
        public static final int pd_char_fragment = 2131296846;
        public static final int pd_emoji_back = 2131296847;
        public static final int pd_input_audio = 2131296848;
        public static final int pd_input_emoji = 2131296849;
        public static final int pd_input_key = 2131296850;
        public static final int pd_input_plugin = 2131296851;
        public static final int pd_input_record = 2131296852;
        public static final int pd_input_send = 2131296853;
        public static final int pd_input_text = 2131296854;
        public static final int pd_message_back = 2131296855;
        public static final int pd_message_content_back = 2131296856;
        public static final int pd_message_feedback_down = 2131296857;
        public static final int pd_message_feedback_up = 2131296858;
        public static final int pd_message_item_cover = 2131296859;
        public static final int pd_message_item_digest = 2131296860;
        public static final int pd_message_item_duration = 2131296861;
        public static final int pd_message_item_image = 2131296862;
        public static final int pd_message_item_title = 2131296863;
        public static final int pd_message_list = 2131296864;
        public static final int pd_message_portrait_l = 2131296865;
        public static final int pd_message_portrait_r = 2131296866;
        public static final int pd_message_time = 2131296867;
        public static final int pd_plgin_back = 2131296868;
        public static final int pd_plgin_item_image = 2131296869;
        public static final int pd_plgin_item_title = 2131296870;
        public static final int pd_record_back = 2131296871;
        public static final int pd_record_state = 2131296872;
        public static final int pd_record_volume = 2131296873;
        public static final int pd_suggestion_list = 2131296874;

        private id() {
        }
    }

    public static final class layout {
        public static final int pd_activity_chat = 2131493071;
        public static final int pd_fragment_chat = 2131493073;
        public static final int pd_item_message = 2131493074;
        public static final int pd_item_message_audio = 2131493075;
        public static final int pd_item_message_evaluate = 2131493076;
        public static final int pd_item_message_image = 2131493077;
        public static final int pd_item_message_menu = 2131493078;
        public static final int pd_item_message_menuhead = 2131493079;
        public static final int pd_item_message_menuitem = 2131493080;
        public static final int pd_item_message_richtext = 2131493081;
        public static final int pd_item_message_text = 2131493082;
        public static final int pd_item_message_tip = 2131493083;
        public static final int pd_item_message_unsupport = 2131493084;
        public static final int pd_item_message_workorder = 2131493085;
        public static final int pd_item_suggestion = 2131493086;
        public static final int pd_view_plugin_item = 2131493087;

        private layout() {
        }
    }

    public static final class string {
        public static final int pd_back = 2131755157;
        public static final int pd_camera = 2131755158;
        public static final int pd_click_here = 2131755159;
        public static final int pd_connecting = 2131755160;
        public static final int pd_connection_closed = 2131755161;
        public static final int pd_connection_failed = 2131755162;
        public static final int pd_evaluate = 2131755163;
        public static final int pd_evaluation = 2131755164;
        public static final int pd_file = 2131755165;
        public static final int pd_hold_to_talk = 2131755166;
        public static final int pd_human = 2131755167;
        public static final int pd_message = 2131755168;
        public static final int pd_message_acceptgroup = 2131755169;
        public static final int pd_message_menu = 2131755170;
        public static final int pd_message_recommend = 2131755171;
        public static final int pd_more = 2131755172;
        public static final int pd_photo = 2131755173;
        public static final int pd_release_and_cancel = 2131755174;
        public static final int pd_release_to_cancel = 2131755175;
        public static final int pd_release_to_send = 2131755176;
        public static final int pd_send = 2131755177;
        public static final int pd_slideup_and_cancel = 2131755178;
        public static final int pd_unsupported_message = 2131755179;
        public static final int pd_yesterday = 2131755180;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] ButtonBarContainerTheme = {2130969009, 2130969010};
        public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 0;
        public static final int ButtonBarContainerTheme_metaButtonBarStyle = 1;
        public static final int[] GifTextureView = {2130968845, 2130968884};
        public static final int GifTextureView_gifSource = 0;
        public static final int GifTextureView_isOpaque = 1;
        public static final int[] GifView = {2130968843, 2130968987};
        public static final int GifView_freezesAnimation = 0;
        public static final int GifView_loopCount = 1;

        private styleable() {
        }
    }
}
