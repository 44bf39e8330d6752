package com.evnero.dark_mode;

public final class R {

    public static final class color {
        public static final int black = 2131034145;
        public static final int btn_background = 2131034156;
        public static final int dark_background = 2131034174;
        public static final int dark_background_lighter = 2131034175;
        public static final int disabled_text_color = 2131034218;
        public static final int divider = 2131034219;
        public static final int ic_launcher_background = 2131034226;
        public static final int link = 2131034227;
        public static final int purple_200 = 2131034724;
        public static final int purple_500 = 2131034725;
        public static final int purple_700 = 2131034726;
        public static final int teal_200 = 2131034739;
        public static final int teal_700 = 2131034740;
        public static final int text_color = 2131034741;
        public static final int white = 2131034744;

        private color() {
        }
    }

    public static final class id {
        public static final int action_selectionFragment_to_homeFragment = 2131230787;
        public static final int advertiserButton = 2131230794;
        public static final int animationView = 2131230803;
        public static final int appLogo = 2131230806;
        public static final int desc = 2131230879;
        public static final int fragmentContainerView = 2131230930;
        public static final int gameCard = 2131230934;
        public static final int gameIcon = 2131230935;
        public static final int gameTitle = 2131230936;
        public static final int homeFragment = 2131230956;
        public static final int liveGameRecyclerView = 2131230987;
        public static final int liveGamingSubText = 2131230988;
        public static final int liveGamingText = 2131230989;
        public static final int main_nav_graph = 2131230993;
        public static final int selectionFragment = 2131231131;
        public static final int startButton = 2131231164;
        public static final int title1 = 2131231208;
        public static final int webView = 2131231237;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131427356;
        public static final int fragment_home = 2131427376;
        public static final int fragment_selection = 2131427377;
        public static final int item_live_game = 2131427378;

        private layout() {
        }
    }

    public static final class drawable {
        public static final int ad_mark = 2131165297;
        public static final int app_logo = 2131165300;
        public static final int golden_boot = 2131165335;
        public static final int ic_img_loading = 2131165339;
        public static final int ic_launcher_background = 2131165341;
        public static final int ic_launcher_foreground = 2131165342;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558400;
        public static final int ic_launcher_round = 2131558401;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int main_nav_graph = 2131623936;

        private navigation() {
        }
    }

    public static final class raw {
        public static final int loading = 2131755009;

        private raw() {
        }
    }

    public static final class string {
        public static final int ad_marker = 2131820571;
        public static final int app_id = 2131820573;
        public static final int app_name = 2131820574;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131820586;
        public static final int default_web_client_id = 2131820606;
        public static final int game_card = 2131820615;
        public static final int gcm_defaultSenderId = 2131820616;
        public static final int google_api_key = 2131820617;
        public static final int google_app_id = 2131820618;
        public static final int google_crash_reporting_api_key = 2131820619;
        public static final int google_storage_bucket = 2131820620;
        public static final int hello_blank_fragment = 2131820621;
        public static final int landing_title = 2131820625;
        public static final int project_id = 2131820727;
        public static final int rewarded_interstial = 2131820728;
        public static final int start = 2131820737;
        public static final int start_now = 2131820738;
        public static final int terms_text = 2131820740;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_ThemeTest = 2131886665;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;
        public static final int remote_config_defaults = 2132017155;

        private xml() {
        }
    }

    private R() {
    }
}
