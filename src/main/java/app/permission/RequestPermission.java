/*
 * Activity result contract for requesting a single runtime permission. The permission name is
 * wrapped into the multiple-permissions request intent. A permission that is already granted
 * short-circuits without launching anything, and the returned grant array is reduced to one
 * Boolean.
 */
package app.permission;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class RequestPermission extends ActivityResultContract<String, Boolean> {
   @Override
   public Intent createIntent(Context context, String input) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(input, "input");
      return ActivityResultContracts.RequestMultiplePermissions.Companion.createIntent$activity_release(new String[]{input});
   }

   @Override
   public SynchronousResult<Boolean> getSynchronousResult(Context context, String input) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(input, "input");
      // When the permission is already granted, the launcher delivers true at once; returning null
      // below makes it launch the request intent instead.
      if (ContextCompat.checkSelfPermission(context, input) == PackageManager.PERMISSION_GRANTED) {
         return new SynchronousResult<>(true);
      }

      return null;
   }

   @Override
   public Boolean parseResult(int resultCode, Intent intent) {
      // A cancelled request or a missing data intent counts as denied; for example,
      // RESULT_CANCELED gives false whatever the extras hold.
      if (intent != null && resultCode == Activity.RESULT_OK) {
         int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
         // A missing grant array in the extras is also treated as denied.
         if (grantResults == null) {
            return false;
         } else {
            int length = grantResults.length;
            // granted as soon as one result is PERMISSION_GRANTED
            for (int index = 0; index < length; ++index) {
               if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                  return true;
               }
            }

            return false;
         }
      } else {
         return false;
      }
   }
}
