/*
 * Activity result contract that launches whatever Intent the caller supplies, unchanged, and
 * returns the raw result code and data Intent wrapped in an ActivityResult without interpreting
 * them.
 */
package app.permission;

import androidx.activity.result.contract.ActivityResultContract;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

public final class IntentPassthroughContract extends ActivityResultContract<Intent, androidx.activity.result.ActivityResult> {
   static {
      // Creates a throwaway Companion instance when the class loads.
      new Companion(null);
   }

   @Override
   public Intent createIntent(Context context, Intent input) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(input, "input");
      return input;
   }

   @Override
   public androidx.activity.result.ActivityResult parseResult(int resultCode, Intent intent) {
      return new androidx.activity.result.ActivityResult(resultCode, intent);
   }
}
