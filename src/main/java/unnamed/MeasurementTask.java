/*
 * Queued call that runs one MeasurementService operation chosen by kind, using the payload as its
 * argument. The payload's runtime type must match kind, or the cast in perform throws
 * ClassCastException. Every branch checks that the client's service is non-null before calling it.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class MeasurementTask extends BaseCall {
   // 类型标记，决定 perform() 执行哪种操作
   public final byte kind;
   // payload 根据 kind 可为不同类型
   public final Object payload;
   // 内部使用的 MeasurementClient 引用
   public final MeasurementClient client;

   // 构造函数：用于正常的服务调用（带 payload）
   public MeasurementTask(MeasurementClient client, Object payload, byte kind) {
      super(client, true);
      this.kind = kind; // 写入类型标志
      this.payload = payload; // 保存任务携带的数据
      this.client = client;
   }

   // 构造函数：用于记录异常（payload 为 Throwable）
   public MeasurementTask(MeasurementClient client, Throwable t) {
      super(client, false);
      // This constructor is the only place kind 2 is set, which ties the Throwable payload to the
      // health-data branch.
      this.kind = 2; // 固定为异常类别
      this.payload = t; // payload 就是异常对象
      this.client = client;
   }

   @Override
   public final void perform() throws RemoteException {
      // 根据类型选择不同的远程调用逻辑
      switch (kind) {
         case 0: {
            // 设置条件用户属性
            MeasurementService service = client.service;
            BaseState.checkNotNull(service);
            // timestamp is inherited from BaseCall.
            service.setConditionalUserProperty((Bundle) payload, timestamp);
            break;
         }

         case 1: {
            // 请求上传
            MeasurementService service = client.service;
            BaseState.checkNotNull(service);
            BatchRequest request = (BatchRequest) payload;
            // 执行上传请求
            service.retrieveAndUploadBatches(new BatchCallback(this, request));
            break;
         }

         case 2: {
            // 上报异常日志
            MeasurementService service = client.service;
            BaseState.checkNotNull(service);
            Throwable t = (Throwable) payload;
            // Two empty ErrorData objects fill the remaining object slots of the call.
            service.logHealthData(5, "Error with data collection. Data lost.", new ErrorData(t), new ErrorData(null), new ErrorData(null));
            break;
         }

         default: {
            // 注册事件监听器
            MeasurementService service = client.service;
            BaseState.checkNotNull(service);
            service.registerOnMeasurementEventListener((MeasurementListener) payload);
            break;
         }
      }
   }
}
