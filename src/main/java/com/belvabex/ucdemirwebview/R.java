package com.belvabex.ucdemirwebview;

public final class R {

    private R() {}

    public static final class anim {
        private anim() {}

        public static final int animation_fragmet_left_to_right = 2130771980;
        public static final int no_animation = 2130772011;
    }

    public static final class attr {
        private attr() {}

        public static final int anti_aliasing = 2130903093;
        public static final int mask = 2130903691;
        public static final int porterduffxfermode = 2130903851;
    }

    public static final class color {
        private color() {}

        public static final int Black = 2131034112;
        public static final int Black1 = 2131034113;
        public static final int Black1Bold = 2131034114;
        public static final int Black2 = 2131034115;
        public static final int Black2Bold = 2131034116;
        public static final int Black3 = 2131034117;
        public static final int Black3Bold = 2131034118;
        public static final int BlackBold = 2131034119;
        public static final int BlackText1 = 2131034120;
        public static final int BlackText1Bold = 2131034121;
        public static final int BlackText2 = 2131034122;
        public static final int BlackText2Bold = 2131034123;
        public static final int BlackText3 = 2131034124;
        public static final int BlackText3Bold = 2131034125;
        public static final int BlackText4 = 2131034126;
        public static final int BlackText4Bold = 2131034127;
        public static final int BlackText5 = 2131034128;
        public static final int BlackText5Bold = 2131034129;
        public static final int BlackText6 = 2131034130;
        public static final int BlackText6Bold = 2131034131;
        public static final int BlackText7 = 2131034132;
        public static final int BlackText7Bold = 2131034133;
        public static final int BlackText8 = 2131034134;
        public static final int BlackText8Bold = 2131034135;
        public static final int BlackTextBlueLight1 = 2131034136;
        public static final int BlackTextBlueLight1Bold = 2131034137;
        public static final int BlackTextGrayLight1 = 2131034138;
        public static final int BlackTextGrayLight1Bold = 2131034139;
        public static final int BlackTextGreenLight1 = 2131034140;
        public static final int BlackTextGreenLight1Bold = 2131034141;
        public static final int BlackTextOrangeLight1 = 2131034142;
        public static final int BlackTextOrangeLight1Bold = 2131034143;
        public static final int BlackTextPinkLight1 = 2131034144;
        public static final int BlackTextPinkLight1Bold = 2131034145;
        public static final int BlackTextPurpleLight1 = 2131034146;
        public static final int BlackTextPurpleLight1Bold = 2131034147;
        public static final int BlackTextRedLight1 = 2131034148;
        public static final int BlackTextRedLight1Bold = 2131034149;
        public static final int BlackTextWhite = 2131034150;
        public static final int BlackTextWhiteBold = 2131034151;
        public static final int BlackTextYellowLight1 = 2131034152;
        public static final int BlackTextYellowLight1Bold = 2131034153;
        public static final int Blue1 = 2131034154;
        public static final int Blue1Bold = 2131034155;
        public static final int Blue2 = 2131034156;
        public static final int Blue2Bold = 2131034157;
        public static final int Blue3 = 2131034158;
        public static final int Blue3Bold = 2131034159;
        public static final int Blue4 = 2131034160;
        public static final int Blue4Bold = 2131034161;
        public static final int Blue5 = 2131034162;
        public static final int Blue5Bold = 2131034163;
        public static final int Blue6 = 2131034164;
        public static final int Blue6Bold = 2131034165;
        public static final int Gray1 = 2131034166;
        public static final int Gray1Bold = 2131034167;
        public static final int Gray2 = 2131034168;
        public static final int Gray2Bold = 2131034169;
        public static final int Gray3 = 2131034170;
        public static final int Gray3Bold = 2131034171;
        public static final int Gray4 = 2131034172;
        public static final int Gray4Bold = 2131034173;
        public static final int Green1 = 2131034174;
        public static final int Green1Bold = 2131034175;
        public static final int Green2 = 2131034176;
        public static final int Green2Bold = 2131034177;
        public static final int Green3 = 2131034178;
        public static final int Green3Bold = 2131034179;
        public static final int Green4 = 2131034180;
        public static final int Green4Bold = 2131034181;
        public static final int Green5 = 2131034182;
        public static final int Green5Bold = 2131034183;
        public static final int Green6 = 2131034184;
        public static final int Green6Bold = 2131034185;
        public static final int Green7 = 2131034186;
        public static final int Green7Bold = 2131034187;
        public static final int Green8 = 2131034188;
        public static final int Green8Bold = 2131034189;
        public static final int Orange1 = 2131034190;
        public static final int Orange1Bold = 2131034191;
        public static final int Orange2 = 2131034192;
        public static final int Orange2Bold = 2131034193;
        public static final int Orange3 = 2131034194;
        public static final int Orange3Bold = 2131034195;
        public static final int Orange4 = 2131034196;
        public static final int Orange4Bold = 2131034197;
        public static final int Pink1 = 2131034198;
        public static final int Pink1Bold = 2131034199;
        public static final int Pink2 = 2131034200;
        public static final int Pink2Bold = 2131034201;
        public static final int Pink3 = 2131034202;
        public static final int Pink3Bold = 2131034203;
        public static final int Pink4 = 2131034204;
        public static final int Pink4Bold = 2131034205;
        public static final int Pink5 = 2131034206;
        public static final int Pink5Bold = 2131034207;
        public static final int Purple1 = 2131034208;
        public static final int Purple1Bold = 2131034209;
        public static final int Purple2 = 2131034210;
        public static final int Purple2Bold = 2131034211;
        public static final int Purple3 = 2131034212;
        public static final int Purple3Bold = 2131034213;
        public static final int Purple4 = 2131034214;
        public static final int Purple4Bold = 2131034215;
        public static final int Purple5 = 2131034216;
        public static final int Purple5Bold = 2131034217;
        public static final int Red1 = 2131034218;
        public static final int Red1Bold = 2131034219;
        public static final int Red2 = 2131034220;
        public static final int Red2Bold = 2131034221;
        public static final int Red3 = 2131034222;
        public static final int Red3Bold = 2131034223;
        public static final int Red4 = 2131034224;
        public static final int Red4Bold = 2131034225;
        public static final int Red5 = 2131034226;
        public static final int Red5Bold = 2131034227;
        public static final int Yellow1 = 2131034228;
        public static final int Yellow1Bold = 2131034229;
        public static final int Yellow2 = 2131034230;
        public static final int Yellow2Bold = 2131034231;
        public static final int Yellow3 = 2131034232;
        public static final int Yellow3Bold = 2131034233;
        public static final int Yellow4 = 2131034234;
        public static final int Yellow4Bold = 2131034235;
        public static final int Yellow5 = 2131034236;
        public static final int Yellow5Bold = 2131034237;
        public static final int Yellow6 = 2131034238;
        public static final int Yellow6Bold = 2131034239;
        public static final int active_color = 2131034267;
        public static final int active_color_bold = 2131034268;
        public static final int black = 2131034275;
        public static final int colorAccent = 2131034288;
        public static final int colorPrimary = 2131034289;
        public static final int colorPrimaryDark = 2131034290;
        public static final int intro_background_color_one = 2131034351;
        public static final int intro_description_color = 2131034352;
        public static final int intro_title_color = 2131034353;
        public static final int pager_current_indicator_color = 2131034876;
        public static final int textColorPrimary = 2131034897;
        public static final int white = 2131034900;
    }

    public static final class drawable {
        private drawable() {}

        public static final int back_black = 2131165305;
        public static final int back_white = 2131165306;
        public static final int dialog_rounded_corner = 2131165339;
        public static final int download_icon = 2131165340;
        public static final int gradient_1 = 2131165343;
        public static final int gradient_10 = 2131165344;
        public static final int gradient_11 = 2131165345;
        public static final int gradient_12 = 2131165346;
        public static final int gradient_13 = 2131165347;
        public static final int gradient_14 = 2131165348;
        public static final int gradient_15 = 2131165349;
        public static final int gradient_16 = 2131165350;
        public static final int gradient_17 = 2131165351;
        public static final int gradient_2 = 2131165352;
        public static final int gradient_3 = 2131165353;
        public static final int gradient_4 = 2131165354;
        public static final int gradient_5 = 2131165355;
        public static final int gradient_6 = 2131165356;
        public static final int gradient_7 = 2131165357;
        public static final int gradient_8 = 2131165358;
        public static final int gradient_9 = 2131165359;
        public static final int ic_nav_black = 2131165371;
        public static final int ic_nav_white = 2131165372;
        public static final int ic_notification = 2131165373;
        public static final int ic_settings_black = 2131165375;
        public static final int ic_settings_white = 2131165376;
        public static final int mask_circle = 2131165388;
        public static final int upload_icon = 2131165453;
        public static final int x_close = 2131165454;
    }

    public static final class id {
        private id() {}

        public static final int ADD = 2131230720;
        public static final int CLEAR = 2131230724;
        public static final int DARKEN = 2131230729;
        public static final int DST = 2131230730;
        public static final int DST_ATOP = 2131230731;
        public static final int DST_IN = 2131230732;
        public static final int DST_OUT = 2131230733;
        public static final int DST_OVER = 2131230734;
        public static final int LIGHTEN = 2131230739;
        public static final int MULTIPLY = 2131230741;
        public static final int OVERLAY = 2131230745;
        public static final int SCREEN = 2131230750;
        public static final int SRC = 2131230755;
        public static final int SRC_ATOP = 2131230756;
        public static final int SRC_IN = 2131230757;
        public static final int SRC_OUT = 2131230758;
        public static final int SRC_OVER = 2131230759;
        public static final int XOR = 2131230766;
        public static final int action_about_us = 2131230801;
        public static final int action_apps = 2131230802;
        public static final int action_contact = 2131230810;
        public static final int action_dictionary = 2131230813;
        public static final int action_feedback = 2131230815;
        public static final int action_instagram = 2131230817;
        public static final int action_jieshuo_indir = 2131230818;
        public static final int action_login = 2131230819;
        public static final int action_main_page = 2131230820;
        public static final int action_podcast = 2131230826;
        public static final int action_privacy = 2131230827;
        public static final int action_question_bank = 2131230828;
        public static final int action_rate_our_app = 2131230829;
        public static final int action_share_our_app = 2131230830;
        public static final int action_telegram = 2131230831;
        public static final int action_twitter = 2131230833;
        public static final int action_watsapp = 2131230834;
        public static final int action_youtube = 2131230835;
        public static final int bottomNavigationView = 2131230860;
        public static final int btnCancel = 2131230862;
        public static final int btnClose = 2131230863;
        public static final int btnDefaultBrowser = 2131230864;
        public static final int btnInsideApp = 2131230865;
        public static final int btnNegative = 2131230866;
        public static final int btnPositive = 2131230867;
        public static final int btnSection = 2131230868;
        public static final int containerSpinKit = 2131230890;
        public static final int dialogDescription = 2131230913;
        public static final int dialogIcon = 2131230914;
        public static final int dialogTitle = 2131230915;
        public static final int leftNavigationView = 2131230994;
        public static final int llContainer = 2131231002;
        public static final int llLogoContainer = 2131231003;
        public static final int llSplashContainer = 2131231004;
        public static final int mDrawerLayout = 2131231006;
        public static final int maskableFrameLayout = 2131231008;
        public static final int progressBar = 2131231099;
        public static final int recyclerView = 2131231105;
        public static final int spinKit = 2131231163;
        public static final int splash = 2131231164;
        public static final int swipeRefreshLayout = 2131231184;
        public static final int txtDescription = 2131231231;
        public static final int txtTile = 2131231232;
        public static final int webView = 2131231245;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_webview = 2131427357;
        public static final int adapter_list_dialog = 2131427358;
        public static final int dialog_download_from_where = 2131427375;
        public static final int dialog_selectedcolor_one = 2131427376;
        public static final int dialog_selectedcolor_three = 2131427377;
        public static final int dialog_selectedcolor_two = 2131427378;
        public static final int dialog_simple_one = 2131427379;
        public static final int dialog_simple_three = 2131427380;
        public static final int dialog_simple_two = 2131427381;
        public static final int dialog_with_selection_items = 2131427382;
        public static final int fragment_splash = 2131427384;
    }

    public static final class menu {
        private menu() {}

        public static final int menu_bottom_nav = 2131558400;
        public static final int menu_left_navigation = 2131558401;
        public static final int menu_right_top_settings = 2131558403;
    }

    public static final class string {
        private string() {}

        public static final int activity_not_found = 2131820571;
        public static final int admob_app_id = 2131820572;
        public static final int admob_banner_id = 2131820573;
        public static final int admob_interstial_id = 2131820574;
        public static final int allow_permission = 2131820575;
        public static final int ask_permission_notification_message = 2131820579;
        public static final int camera = 2131820586;
        public static final int cancel = 2131820587;
        public static final int choose_application_for_sharing = 2131820591;
        public static final int close = 2131820593;
        public static final int do_you_want_to_close_application = 2131820613;
        public static final int documents = 2131820614;
        public static final int download_and_share_over_apps = 2131820615;
        public static final int download_files = 2131820616;
        public static final int enable_it = 2131820617;
        public static final int exit = 2131820620;
        public static final int feedback = 2131820625;
        public static final int feedback_with_caps = 2131820626;
        public static final int file = 2131820627;
        public static final int file_is_loading = 2131820628;
        public static final int file_saved_on_your_selected_path = 2131820629;
        public static final int from_default_browser = 2131820630;
        public static final int from_within_the_app = 2131820631;
        public static final int galery = 2131820632;
        public static final int internet = 2131820640;
        public static final int location_service = 2131820642;
        public static final int no = 2131820738;
        public static final int no_connection = 2131820739;
        public static final int no_thanks = 2131820740;
        public static final int okey = 2131820741;
        public static final int pictures_videos = 2131820749;
        public static final int permission = 2131820747;
        public static final int permission_not_granted = 2131820748;
        public static final int progressbar = 2131820750;
        public static final int rate_our_app = 2131820752;
        public static final int select_browser = 2131820757;
        public static final int send_email = 2131820758;
        public static final int share_our_app = 2131820759;
        public static final int text_for_sharing_our_app = 2131820763;
        public static final int try_again = 2131820764;
        public static final int upload_files = 2131820765;
        public static final int yes = 2131820766;
        public static final int you_dont_get_notification = 2131820767;
        public static final int you_need_to_enable_location_service = 2131820768;
    }

    public static final class style {
        private style() {}

        public static final int AppTheme = 2131886089;
        public static final int AppTheme_NoActionBar = 2131886090;
        public static final int BaseBlack = 2131886363;
        public static final int BaseWhite = 2131886364;
        public static final int DarkColorOverflowButton = 2131886368;
        public static final int DialogButtonStyle = 2131886369;
        public static final int DialogDescriptionStyle = 2131886370;
        public static final int DialogTitleStyle = 2131886371;
        public static final int Style_Dialog_Rounded_Corner = 2131886524;
        public static final int WhiteColorOverflowButton = 2131886860;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] MaskableLayout = { 2130903093, 2130903691, 2130903851 };
        public static final int MaskableLayout_anti_aliasing = 0;
        public static final int MaskableLayout_mask = 1;
        public static final int MaskableLayout_porterduffxfermode = 2;
    }

    public static final class xml {
        private xml() {}

        public static final int file_provider_paths = 2132017152;
    }
}
