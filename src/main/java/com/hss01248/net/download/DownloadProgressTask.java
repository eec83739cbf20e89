/*
 * Runnable that carries one progress snapshot of a download. Running it records the progress and
 * notifies the request's listener. When done equals total, it either checks the file's digest or
 * skips the check, then reports success and finishes the download, or reports an error.
 */
package com.hss01248.net.download;

final class DownloadProgressTask implements Runnable {
    final  com.hss01248.net.config.RequestConfig task;
    /**
     * Completion is detected only when these two counts are exactly equal.
     */
    final long bytesDone;
    final long bytesTotal;

    DownloadProgressTask(com.hss01248.net.config.RequestConfig task, long bytesDone, long bytesTotal) {
        this.task = task;
        this.bytesDone = bytesDone;
        this.bytesTotal = bytesTotal;

    }

    @Override public void run() {
          DownloadHelper.updateProgress(task,bytesDone,bytesTotal);
          task.listener.onProgressChange(bytesDone,bytesTotal);

          if(bytesDone == bytesTotal){
              // verify the downloaded file's checksum before reporting success
              if(task.verifyFile){
                  String realMd5;
                  if(task.useSha1){
                      // Despite the variable name, this holds a SHA-1 digest when useSha1 is set.
                      realMd5 = DownloadHelper.computeSha1(task.filePath);
                  }else {
                      realMd5 = DownloadHelper.computeMd5(task.filePath);
                  }
                  // An empty digest is reported as a verification failure, distinct from a
                  // mismatch.
                  if(com.hss01248.net.util.StringUtil.isEmpty(realMd5)){
                      task.listener.onError("文件下载失败:校验失败");
                  }else{
                      NetLogger.log("real md:"+realMd5+" --- expect md:"+task.expectedHash);
                      // The comparison ignores case, so an upper- or lower-case expected hex
                      // string matches. onDownloadFinished runs only on success, never after an
                      // error.
                      if(realMd5.equalsIgnoreCase(task.expectedHash)){
                          task.listener.onSuccess(task.filePath,task.filePath,task.isFromCache);
                          DownloadHelper.onDownloadFinished(task);
                      }else{
                          task.listener.onError("文件下载失败:校验不一致");
                      }
                  }

              }else{
                  task.listener.onSuccess(task.filePath,task.filePath,task.isFromCache);
                  DownloadHelper.onDownloadFinished(task);
              }

          }


    }
}
