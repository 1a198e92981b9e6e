package app.permission;

import runtime.ParameterChecks;

import android.content.Context;
import android.content.Intent;

public final class IntentPassthroughContract extends ActivityResultContract<Intent, androidx.activity.result.ActivityResult> {
   static {
      new Companion(null);
   }

   @Override
   public Intent createIntent(Context context, Intent input) {
      ParameterChecks.checkNotNullParameter(context, "context");
      ParameterChecks.checkNotNullParameter(input, "input");
      return input;
   }

   @Override
   public androidx.activity.result.ActivityResult parseResult(int resultCode, Intent intent) {
      return new androidx.activity.result.ActivityResult(resultCode, intent);
   }
}
