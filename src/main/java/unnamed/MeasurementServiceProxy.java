/*
 * Client-side binder proxy for MeasurementService: each method takes a parcel from obtainParcel,
 * writes its arguments in a fixed order and sends it with a numeric transaction code through
 * transact. The write order, the value types and the code together form the contract with the
 * remote service, so reordering writes or changing a code breaks that call. Booleans travel as
 * ints 1 or 0, callbacks, listeners and wrapped objects as binders, and bundles and other
 * parcelables through ParcelHelper.writeParcelable. Every method returns void, so any result must
 * come back through a callback binder.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class MeasurementServiceProxy extends BinderSessionBase implements MeasurementService {
   public MeasurementServiceProxy(IBinder remote, String interfaceToken, byte flag) {
      super(remote, interfaceToken, flag);
   }

   @Override
   public final void beginAdUnitExposure(String adUnitId, long elapsedRealtime) {
      // Writes the ad unit id, then the time, under code 23; endAdUnitExposure sends the same
      // layout under code 24.
      Parcel parcel = this.obtainParcel();
      parcel.writeString(adUnitId);
      parcel.writeLong(elapsedRealtime);
      this.transact(parcel, 23);
   }

   @Override
   public final void clearConditionalUserProperty(String eventName, String parameterName, Bundle params) {
      Parcel parcel = this.obtainParcel();
      parcel.writeString(eventName);
      parcel.writeString(parameterName);
      // The bundle goes last, after both strings, under code 9.
      ParcelHelper.writeParcelable(parcel, params);
      this.transact(parcel, 9);
   }

   @Override
   public final void endAdUnitExposure(String adUnitId, long elapsedRealtime) {
      Parcel parcel = this.obtainParcel();
      parcel.writeString(adUnitId);
      parcel.writeLong(elapsedRealtime);
      this.transact(parcel, 24);
   }

   @Override
   public final void generateEventId(EventCallback callback) {
      Parcel parcel = this.obtainParcel();
      // Since the call returns void, the generated id can only come back through the callback
      // binder; the same pattern serves codes 16, 17, 19 and 21.
      ParcelHelper.writeBinder(parcel, callback);
      this.transact(parcel, 22);
   }

   @Override
   public final void getCachedAppInstanceId(EventCallback callback) {
      Parcel parcel = this.obtainParcel();
      ParcelHelper.writeBinder(parcel, callback);
      this.transact(parcel, 19);
   }

   @Override
   public final void getConditionalUserProperties(String eventName, String parameterName, EventCallback callback) {
      Parcel parcel = this.obtainParcel();
      parcel.writeString(eventName);
      parcel.writeString(parameterName);
      // The callback follows both strings and is always the last value written.
      ParcelHelper.writeBinder(parcel, callback);
      this.transact(parcel, 10);
   }

   @Override
   public final void getCurrentScreenClass(EventCallback callback) {
      Parcel parcel = this.obtainParcel();
      ParcelHelper.writeBinder(parcel, callback);
      this.transact(parcel, 17);
   }

   @Override
   public final void getCurrentScreenName(EventCallback callback) {
      Parcel parcel = this.obtainParcel();
      ParcelHelper.writeBinder(parcel, callback);
      this.transact(parcel, 16);
   }

   @Override
   public final void getGmpAppId(EventCallback callback) {
      Parcel parcel = this.obtainParcel();
      ParcelHelper.writeBinder(parcel, callback);
      this.transact(parcel, 21);
   }

   @Override
   public final void getMaxUserProperties(String eventName, EventCallback callback) {
      Parcel parcel = this.obtainParcel();
      // Code 6 carries one string followed by the callback binder.
      parcel.writeString(eventName);
      ParcelHelper.writeBinder(parcel, callback);
      this.transact(parcel, 6);
   }

   @Override
   public final void getUserProperties(String eventName, String parameterName, boolean origin, EventCallback callback) {
      Parcel parcel = this.obtainParcel();
      parcel.writeString(eventName);
      parcel.writeString(parameterName);
      ClassLoader loader = ParcelHelper.classLoader;
      // The boolean is encoded as an int, 1 for true and 0 for false, between the strings and the
      // callback.
      parcel.writeInt(origin ? 1 : 0);
      ParcelHelper.writeBinder(parcel, callback);
      this.transact(parcel, 5);
   }

   @Override
   public final void initialize(WrappedObject context, ConfigBundle initializationParams, long elapsedRealtime) {
      Parcel parcel = this.obtainParcel();
      // The context goes as a binder and the parameters as a parcelable; initializeWithElapsedTime
      // sends the same three values plus one more long under code 60.
      ParcelHelper.writeBinder(parcel, context);
      ParcelHelper.writeParcelable(parcel, initializationParams);
      parcel.writeLong(elapsedRealtime);
      this.transact(parcel, 1);
   }

   @Override
   public final void initializeWithElapsedTime(WrappedObject context, ConfigBundle initializationParams, long elapsedRealtime, long elapsedTime) {
      Parcel parcel = this.obtainParcel();
      ParcelHelper.writeBinder(parcel, context);
      ParcelHelper.writeParcelable(parcel, initializationParams);
      parcel.writeLong(elapsedRealtime);
      parcel.writeLong(elapsedTime);
      this.transact(parcel, 60);
   }

   @Override
   public final void logEvent(String eventName, String parameterName, Bundle params, boolean origin, boolean enabled, long elapsedRealtime) {
      Parcel parcel = this.obtainParcel();
      parcel.writeString(eventName);
      parcel.writeString(parameterName);
      ParcelHelper.writeParcelable(parcel, params);
      // Same encoding under code 2 and under code 59, where logEventWithElapsedTime appends a
      // second long after the first.
      parcel.writeInt(origin ? 1 : 0);
      parcel.writeInt(1);
      parcel.writeLong(elapsedRealtime);
      this.transact(parcel, 2);
   }

   @Override
   public final void logEventWithElapsedTime(String eventName, String parameterName, Bundle params, boolean origin, boolean enabled, long elapsedRealtime, long elapsedTime) {
      Parcel parcel = this.obtainParcel();
      parcel.writeString(eventName);
      parcel.writeString(parameterName);
      ParcelHelper.writeParcelable(parcel, params);
      parcel.writeInt(origin ? 1 : 0);
      parcel.writeInt(1);
      parcel.writeLong(elapsedRealtime);
      parcel.writeLong(elapsedTime);
      this.transact(parcel, 59);
   }

   @Override
   public final void logHealthData(int elapsedRealtime, String string, WrappedObject arg1, WrappedObject arg2, WrappedObject arg3) {
      Parcel parcel = this.obtainParcel();
      parcel.writeInt(5);
      parcel.writeString("Error with data collection. Data lost.");
      // The three wrapped objects are sent as binders in argument order.
      ParcelHelper.writeBinder(parcel, arg1);
      ParcelHelper.writeBinder(parcel, arg2);
      ParcelHelper.writeBinder(parcel, arg3);
      this.transact(parcel, 33);
   }

   @Override
   public final void onActivityCreatedByScionActivityInfo(ScreenInfo screenInfo, Bundle savedState, long elapsedRealtime) {
      Parcel parcel = this.obtainParcel();
      // Activity lifecycle calls 51 to 57 share a layout: the screen info parcelable first, then
      // any call-specific values, then the time as the last long.
      ParcelHelper.writeParcelable(parcel, screenInfo);
      ParcelHelper.writeParcelable(parcel, savedState);
      parcel.writeLong(elapsedRealtime);
      this.transact(parcel, 53);
   }

   @Override
   public final void onActivityDestroyedByScionActivityInfo(ScreenInfo screenInfo, long timestamp) {
      Parcel parcel = this.obtainParcel();
      ParcelHelper.writeParcelable(parcel, screenInfo);
      parcel.writeLong(timestamp);
      this.transact(parcel, 54);
   }

   @Override
   public final void onActivityPausedByScionActivityInfo(ScreenInfo screenInfo, long timestamp) {
      Parcel parcel = this.obtainParcel();
      ParcelHelper.writeParcelable(parcel, screenInfo);
      parcel.writeLong(timestamp);
      this.transact(parcel, 55);
   }

   @Override
   public final void onActivityResumedByScionActivityInfo(ScreenInfo screenInfo, long timestamp) {
      Parcel parcel = this.obtainParcel();
      ParcelHelper.writeParcelable(parcel, screenInfo);
      parcel.writeLong(timestamp);
      this.transact(parcel, 56);
   }

   @Override
   public final void onActivitySaveInstanceStateByScionActivityInfo(ScreenInfo screenInfo, EventCallback callback, long timestamp) {
      Parcel parcel = this.obtainParcel();
      ParcelHelper.writeParcelable(parcel, screenInfo);
      // The callback sits between the screen info and the timestamp, so any saved state can only
      // return through it.
      ParcelHelper.writeBinder(parcel, callback);
      parcel.writeLong(timestamp);
      this.transact(parcel, 57);
   }

   @Override
   public final void onActivityStartedByScionActivityInfo(ScreenInfo screenInfo, long timestamp) {
      Parcel parcel = this.obtainParcel();
      ParcelHelper.writeParcelable(parcel, screenInfo);
      parcel.writeLong(timestamp);
      this.transact(parcel, 51);
   }

   @Override
   public final void onActivityStoppedByScionActivityInfo(ScreenInfo screenInfo, long timestamp) {
      Parcel parcel = this.obtainParcel();
      ParcelHelper.writeParcelable(parcel, screenInfo);
      parcel.writeLong(timestamp);
      this.transact(parcel, 52);
   }

   @Override
   public final void registerOnMeasurementEventListener(IEventService eventService) {
      Parcel parcel = this.obtainParcel();
      // The service receives a binder reference it can invoke later, which keeps the listener
      // reachable across processes.
      ParcelHelper.writeBinder(parcel, eventService);
      this.transact(parcel, 35);
   }

   @Override
   public final void retrieveAndUploadBatches(BatchUploader uploader) {
      Parcel parcel = this.obtainParcel();
      // MeasurementTask passes a BatchCallback here, sent as a binder under code 58.
      ParcelHelper.writeBinder(parcel, uploader);
      this.transact(parcel, 58);
   }

   @Override
   public final void setConditionalUserProperty(Bundle params, long timestamp) {
      Parcel parcel = this.obtainParcel();
      // The bundle comes before the timestamp, under code 8.
      ParcelHelper.writeParcelable(parcel, params);
      parcel.writeLong(timestamp);
      this.transact(parcel, 8);
   }

   @Override
   public final void setCurrentScreenByScionActivityInfo(ScreenInfo screenInfo, String screenName, String screenClass, long timestamp) {
      Parcel parcel = this.obtainParcel();
      ParcelHelper.writeParcelable(parcel, screenInfo);
      // Screen name and class go as strings between the screen info and the timestamp, under code
      // 50.
      parcel.writeString(screenName);
      parcel.writeString(screenClass);
      parcel.writeLong(timestamp);
      this.transact(parcel, 50);
   }

   @Override
   public final void setDataCollectionEnabled(boolean enabled) {
      throw null;
   }

   @Override
   public final void setUserProperty(String origin, String name, WrappedObject value, boolean enabled, long timestamp) {
      Parcel parcel = this.obtainParcel();
      parcel.writeString("fcm");
      parcel.writeString("_ln");
      ParcelHelper.writeBinder(parcel, value);
      parcel.writeInt(1);
      parcel.writeLong(timestamp);
      this.transact(parcel, 4);
   }
}
