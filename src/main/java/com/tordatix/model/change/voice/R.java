package com.tordatix.model.change.voice;

public final class R {

    public static final class drawable {
        public static int bg_close_button = 2131231568;
        public static int bg_floating_window = 2131231574;
        public static int bg_message_left = 2131231581;
        public static int bg_message_right = 2131231582;
        public static int bg_time_label = 2131231596;
        public static int bg_vip_label = 2131231598;
        public static int bg_voice_button = 2131231599;
        public static int circle_image_bg = 2131231626;
        public static int circle_play_bg = 2131231627;
        public static int guide_arrow_down = 2131231742;
        public static int guide_bubble_bg = 2131231743;
        public static int ic_check = 2131231786;
        public static int ic_close = 2131231790;
        public static int ic_floating_window = 2131231801;
        public static int ic_sound_record = 2131231846;
        public static int ic_voice_play = 2131231855;
        public static int ic_voice_settings = 2131231856;
        public static int item_selected_bg = 2131231870;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_bar = 2131296313;
        public static int edit_search = 2131296939;
        public static int guide_bubble = 2131297047;
        public static int img_game = 2131297095;
        public static int img_qq = 2131297101;
        public static int img_wechat = 2131297108;
        public static int iv_avatar = 2131297134;
        public static int iv_close = 2131297136;
        public static int iv_floating_window = 2131297139;
        public static int iv_play = 2131297142;
        public static int iv_play_sample = 2131297145;
        public static int iv_selected = 2131297149;
        public static int iv_voice_avatar = 2131297151;
        public static int iv_voice_input = 2131297152;
        public static int iv_voice_settings = 2131297153;
        public static int ll_voice_bubble = 2131297903;
        public static int parent = 2131298096;
        public static int recycler_chat = 2131298177;
        public static int recycler_voices = 2131298180;
        public static int swipe_refresh = 2131298332;
        public static int tv_content = 2131298461;
        public static int tv_duration = 2131298480;
        public static int tv_finish = 2131298482;
        public static int tv_next = 2131298498;
        public static int tv_skip = 2131298518;
        public static int tv_status = 2131298523;
        public static int tv_time = 2131298528;
        public static int tv_vip_label = 2131298538;
        public static int tv_voice_description = 2131298540;
        public static int tv_voice_name = 2131298541;

        private id() {
        }
    }

    public static final class layout {
        public static int act_voice_select = 2131492912;
        public static int dialog_share = 2131493148;
        public static int fg_voice_chat = 2131493199;
        public static int item_ai_text = 2131493252;
        public static int item_ai_voice = 2131493253;
        public static int item_user_text = 2131493274;
        public static int item_voice_select = 2131493275;
        public static int view_floating_window = 2131493801;
        public static int view_guide_voice_change = 2131493802;
        public static int view_guide_voice_input = 2131493803;
        public static int view_guide_voice_play = 2131493804;
        public static int view_guide_voice_select = 2131493805;
        public static int view_guide_voice_settings = 2131493806;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_drawer_user_heard_def = 2131689501;
        public static int ic_main_bottom = 2131689507;
        public static int ic_voice_1 = 2131689571;
        public static int ic_voice_10 = 2131689572;
        public static int ic_voice_11 = 2131689573;
        public static int ic_voice_12 = 2131689574;
        public static int ic_voice_2 = 2131689575;
        public static int ic_voice_3 = 2131689576;
        public static int ic_voice_4 = 2131689577;
        public static int ic_voice_5 = 2131689578;
        public static int ic_voice_6 = 2131689579;
        public static int ic_voice_7 = 2131689580;
        public static int ic_voice_8 = 2131689581;
        public static int ic_voice_9 = 2131689582;
        public static int icon_share_game = 2131689595;
        public static int icon_share_qq = 2131689596;
        public static int icon_share_wechat = 2131689597;

        private mipmap() {
        }
    }
}
