/*
 * Runs an encoder on its own thread with an Android Looper and drains queued PCM chunks through
 * the subclass's encode(). start() spawns a thread that prepares a looper, creates an
 * EncodeHandler, signals mEvent and then loops; getHandler() blocks until that signal. Producers
 * call addPcmData, and each periodic AudioRecord notification calls encode(). Messages sent to the
 * handler drive the end of a recording: 1 drains the queue, 2 drains, finalizes and reports
 * onStop, and 3 drains, finalizes, deletes the output file and reports failure code 1003.
 */
package com.selroria.lubanmobile.recorder.voicerecord.encode;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.selroria.lubanmobile.recorder.voicerecord.OnRecordCallback;
import com.selroria.lubanmobile.recorder.voicerecord.RecordOption;
import com.selroria.lubanmobile.recorder.voicerecord.VoiceEntity;
import com.selroria.lubanmobile.thread.Event;

import java.io.File;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class EncoderThread implements AudioRecord.OnRecordPositionUpdateListener {

	public enum FormatType implements Serializable {
		MP3,
	}

	public EncoderThread(RecordOption option) {
		mOption = option;
	}

	private RecordOption mOption;

	/**
	 * volatile so a handler assigned on the encoder thread is seen by threads calling
	 * getHandler().
	 */
	private volatile EncodeHandler mHandler;

	/**
	 * Released once by the encoder thread right after mHandler is assigned.
	 */
	private Event mEvent = new Event();

	/**
	 * Synchronized because producers add chunks while the encoder thread removes them.
	 */
	protected List<PcmData> dataQueue = Collections.synchronizedList(new ArrayList<PcmData>());

	public static class PcmData {

		public byte[] data;

		/**
		 * Number of valid bytes in data, which may be fewer than data.length.
		 */
		public int size;

		public PcmData(byte[] data, int size) {
			this.data = data;
			this.size = size;
		}

	}

	private OnRecordCallback mCallback;

	/**
	 * 启动编码线程
	 */
	public void start() {
		// Each call starts another thread with its own looper and replaces mHandler, so call it
		// once per instance.
		new Thread(new EncodeRunnable(this)).start();
	}

	/** 设置当前回调通知,编码完成之后将会回调此方法 */
	public void setRecordCallback(OnRecordCallback onRecordCallback) {
		this.mCallback = onRecordCallback;
	}

	/**
	 * 向数据队列中添加需编码的数据
	 */
	public void addPcmData(PcmData pcmData) {
		dataQueue.add(pcmData);
	}

	public EncodeHandler getHandler() {
		// If the looper thread has already signalled, Event keeps the count and the wait returns
		// at once. If start() was never called, this waits forever.
		if (mHandler == null) {
			mEvent.event_wait();
		}
		return mHandler;
	}

	@Override
	public void onMarkerReached(AudioRecord recorder) {

	}

	@Override
	public void onPeriodicNotification(AudioRecord recorder) {
		encode();
	}

	/**
	 * 对数据进行编码
	 */
	protected abstract void encode();

	/** 进行最后的编码工作 */
	protected abstract void releaseEncode();

	/**
	 * 清空数据队列
	 */
	private void clearDataQueue() {
		// Ends only because each encode() call removes a chunk; an encode() that leaves the queue
		// unchanged would loop here forever.
		while (!dataQueue.isEmpty()) {
			encode();
		}
	}

	/** 关闭编码线程的looper */
	private void closeLooper() {
		if (mHandler != null) {
			// Pending messages are dropped before quitting so none run after the encoder is
			// released.
			mHandler.removeCallbacksAndMessages(null);
			mHandler.getLooper().quit();
		}
	}

	class EncodeRunnable implements Runnable {

		WeakReference<EncoderThread> encodeThread;

		public EncodeRunnable(EncoderThread encodeThread) {
			this.encodeThread = new WeakReference<>(encodeThread);
		}

		@Override
		public void run() {
			Looper.prepare();
			EncoderThread encoderThread = encodeThread.get();
			mHandler = new EncodeHandler(encoderThread, Looper.myLooper());
			// Signalled only after mHandler is set, so a caller woken in getHandler() never reads
			// null.
			mEvent.event_notify();
			Looper.loop();
		}
	}

	public static class EncodeHandler extends Handler {

		WeakReference<EncoderThread> encodeThread;

		public EncodeHandler(EncoderThread encodeThread, Looper looper) {
			super(looper);
			this.encodeThread = new WeakReference<>(encodeThread);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			EncoderThread encoderThread = encodeThread.get();
			switch (msg.what) {
				case 1:
					encoderThread.clearDataQueue();
					break;

				case 2:
					encoderThread.clearDataQueue();
					encoderThread.releaseEncode();
					// quit() lets the current message finish, so the callback below still runs on
					// this thread.
					encoderThread.closeLooper();

					if (encoderThread.mCallback != null) {
						VoiceEntity voiceEntity = new VoiceEntity(encoderThread.mOption.filePath,
								encoderThread.mOption.formatType);
						encoderThread.mCallback.onStop(voiceEntity);
					}
					break;
				case 3:
					encoderThread.clearDataQueue();
					encoderThread.releaseEncode();
					encoderThread.closeLooper();
					// A cancelled recording leaves no partial file behind.
					File file = new File(encoderThread.mOption.filePath);
					file.delete();
					if (encoderThread.mCallback != null) {
						encoderThread.mCallback.onFaild(1003, "录音取消");
					}
					break;
				default:
					break;
			}
		}

	}

}
