package com.pelrotor.app;

public final class R {
   private R() {
   }

   public static final class color {
      public static final int ic_launcher_background = 2131034350;

      private color() {
      }
   }

   public static final class drawable {
      public static final int splash = 2131165449;

      private drawable() {
      }
   }

   public static final class id {
      public static final int action_feedback = 2131230815;
      public static final int action_rate_our_app = 2131230829;
      public static final int action_share_our_app = 2131230830;

      private id() {
      }
   }

   public static final class layout {
      public static final int activity_main = 2131427356;

      private layout() {
      }
   }

   public static final class menu {
      public static final int menu_main = 2131558402;

      private menu() {
      }
   }

   public static final class mipmap {
      public static final int ic_launcher = 2131623936;
      public static final int ic_launcher_foreground = 2131623937;
      public static final int ic_launcher_round = 2131623938;

      private mipmap() {
      }
   }

   public static final class string {
      public static final int app_name = 2131820577;
      public static final int com_crashlytics_android_build_id = 2131820594;
      public static final int gcm_defaultSenderId = 2131820633;
      public static final int google_api_key = 2131820634;
      public static final int google_app_id = 2131820635;
      public static final int google_crash_reporting_api_key = 2131820636;
      public static final int google_storage_bucket = 2131820637;
      public static final int project_id = 2131820751;

      private string() {
      }
   }

   public static final class style {
      public static final int Theme_BestWebsMobileApp = 2131886667;

      private style() {
      }
   }

   public static final class xml {
      public static final int file_provider_paths = 2132017152;

      private xml() {
      }
   }
}
