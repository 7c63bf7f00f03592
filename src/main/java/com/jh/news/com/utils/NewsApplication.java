/*
 * Runs as the process Application and as the handler for message-center packets. On start it
 * registers local login receivers, sets global HTTP retry and timeout values, and on a background
 * thread wires up the push, contact and square message handlers. Each pushed message is recorded
 * by id so a repeat is skipped, parsed into an AppMessage and dispatched by app type: news
 * messages become delayed notifications and listener calls, part messages go to a listener, and
 * statistics messages go to the contact callback plus a notification. Every message in a packet is
 * also saved to the news message table, whether or not it was seen before. Static helpers hold the
 * current user and a cached thread pool that is recreated on demand.
 */
package com.jh.news.com.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;

import com.jh.common.app.application.AppSystem;
import com.jh.common.application.IUserInfo;
import com.jh.common.application.PublicApplication;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.common.messagecenter.DefaultMessageHandler;
import com.jh.common.messagecenter.IMessageHandler;
import com.jh.common.messagecenter.JHMessage;
import com.jh.common.messagecenter.MesReceiveControlPre;
import com.jh.common.messagecenter.MessageClient;
import com.jh.common.messagecenter.MessagePacket;
import com.jh.common.messagecenter.notification.NotifyManager;
import com.jh.common.share.webservice.ShareAppIdServiceFromServer;
import com.jh.contact.ContactActivity;
import com.jh.contact.ContactDetailActivity;
import com.jh.contact.domain.MessageBody;
import com.jh.contact.model.db.ContactDetailHelper;
import com.jh.contact.util.AdvertiseSetting;
import com.jh.contact.util.DefaultSquareMsgObserver;
import com.jh.contact.util.MessageHandlerUtil;
import com.jh.contact.util.NotificationUtilAdviews;
import com.jh.contact.util.SquareMessageHandler;
import com.jh.exception.JHException;
import com.jh.market.activity.MarketMainActivity;
import com.jh.market.callback.PushMessageHandler;
import com.jh.market.task.GetSceneTask;
import com.jh.net.JHHttpClient;
import com.jh.news.R;
import com.jh.news.com.message.AppMessage;
import com.jh.news.com.message.AppMessageType;
import com.jh.news.com.preferences.NewsPreferences;
import com.jh.news.com.receiver.LogoutReceiver;
import com.jh.news.disclose.model.IDisclosedArrive;
import com.jh.news.favor.controller.IAddResult;
import com.jh.news.imageandtest.activity.AtlasContentActivity;
import com.jh.news.more.db.NewsMessageDBHelper;
import com.jh.news.news.activity.NewsContentActivity;
import com.jh.news.news.activity.SettingNotificationActivity;
import com.jh.news.news.db.ColumnDBHelper;
import com.jh.news.news.model.INewsArrive;
import com.jh.news.news.model.INewsArriveForHomePaperActivityOnly;
import com.jh.news.news.model.IPartArrive;
import com.jh.news.news.model.NewsMessage;
import com.jh.news.start.activity.IFaceTheme;
import com.jh.news.start.activity.InitAcitivity;
import com.jh.news.usercenter.model.ReturnUserDTO;
import com.jh.news.usercenter.model.User;
import com.jh.news.v4.HomePaperActivity;
import com.jh.news.v4.ReceiveNewsDBHelper;
import com.jh.news.v4.newui.HomeActivityGrid;
import com.jh.news.v4.newui.NewsPushDialog;
import com.jh.news.v4.newui.RedPointManagement;
import com.jh.news.v4.newui.ToastNewsDialogImpl;
import com.jh.paymentcomponent.manager.LoginBroadCastHandler;
import com.jh.util.GUID;
import com.jh.util.GsonUtil;
import com.jinher.gold.receive.ClearGoldNotifcationReceiver;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * mInstance is set in onCreate, so the static helpers reach the running application through
 * getInstance.
 */
public class NewsApplication extends PublicApplication implements IMessageHandler {

	/**
	 * Message codes for delayHandler; each code drives its own queue (statisticsList or newsList)
	 * and its own idle flag.
	 */
	public static final int STATISTICSMSG = 0x111;
	public static final int NEWSMSG = 0x222;
	private static NewsApplication mInstance = null;
	/**
	 * Called with the first part id and part id of every accepted news message.
	 */
	private INewsArrive callback;
	/**
	 * Called only when uiStyle is not "0".
	 */
	private INewsArriveForHomePaperActivityOnly mINewsArrive;
	/**
	 * Receives the raw JSON content of PARTS messages, not the parsed AppMessage.
	 */
	private IPartArrive partArrive;

	private IDisclosedArrive disclosedCallback;

	private IAddResult newsAddResult;
	/**
	 * Target of notifyThemeChanged; while null, theme changes go nowhere.
	 */
	private IFaceTheme faceTheme;
	private ToastNewsDialogImpl newsDialogImpl;
	public static boolean isInitActivityStart = false;
	public static String baoliao;

	public void setfaceTheme(IFaceTheme theme){
		this.faceTheme = theme;
	}
	
	public void notifyThemeChanged(int style){
		if(faceTheme!=null)
			faceTheme.faceChange(style);
	}
	
	public ToastNewsDialogImpl getNewsDialogImpl() {
		return newsDialogImpl;
	}

	public void setNewsDialogImpl(ToastNewsDialogImpl newsDialogImpl) {
		this.newsDialogImpl = newsDialogImpl;
	}

	/**
	 * While true, notifyActivityCancel does nothing; showHome and cancelHome toggle it.
	 */
	private boolean showHomePaper = false;
	
	public void showHome() {
		showHomePaper = true;
	}
	
	public void cancelHome() {
		showHomePaper = false;
	}
	
	/**
	 * Starts HomePaperActivity from the application context, so FLAG_ACTIVITY_NEW_TASK is
	 * required; CLEAR_TOP removes activities above an existing HomePaperActivity instead of
	 * stacking a new one.
	 */
	public void notifyActivityCancel() {
		if (!showHomePaper) {
			Intent intent = new Intent();
			intent.setClass(this, HomePaperActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		}
	}

	private boolean mBKeyRight = true;

	private List<String> words;
	private boolean exceptionLoad = false;

	// 依次延时发出排队的通知，每条间隔5秒
	private Handler delayHandler = new Handler() {
		// With newsList holding [r1], a NEWSMSG posts r1 to run now and schedules the next NEWSMSG
		// 5000 ms later; if the list is empty by then, the chain stops.
		public void handleMessage(Message msg) {
			if (msg.what == STATISTICSMSG) {
				if (!statisticsList.isEmpty()) {
					// remove(0) takes the oldest waiting runnable; post runs it on this handler's
					// thread after the current message finishes.
					delayHandler.post(statisticsList.remove(0));
					delayHandler.sendEmptyMessageDelayed(STATISTICSMSG, 5000);
				} else {
					// Marks the chain idle so the next queued statistics item restarts it with
					// sendEmptyMessage.
					delayStatisticsHandler = true;
				}
			} else if (msg.what == NEWSMSG) {
				if (!newsList.isEmpty()) {
					delayHandler.post(newsList.remove(0));
					delayHandler.sendEmptyMessageDelayed(NEWSMSG, 5000);
				} else {
					delayNewsHandler = true;
				}
			}
		}
	};

	/**
	 * True means no statistics drain chain is scheduled; handleMessage sets it false when it
	 * starts one.
	 */
	private boolean delayStatisticsHandler = true;

	private boolean delayNewsHandler = true;

	/**
	 * Every add in handleMessage first removes the head if present, so each queue holds at most
	 * one waiting runnable.
	 */
	private List<Runnable> statisticsList = new ArrayList<Runnable>();

	private List<Runnable> newsList = new ArrayList<Runnable>();

	/**
	 * Read from appId.xml at startup; "0" selects HomePaperActivity and skips red-point updates,
	 * any other value, null included, selects HomeActivityGrid.
	 */
	private String uiStyle;

	@Override
	public void onCreate() {
		// Set before super.onCreate(), so the value is already in place while the superclass
		// starts up.
		super.setAutoUpdate(false);
		super.onCreate();
		uiStyle = AppSystem.getInstance().readXMLFromAssets("appId.xml", "layoutType");
		// Before this line getInstance would build and store a bare NewsApplication; from here on
		// it returns the running one.
		mInstance = this;
		// 注册登录广播接收器
		LogoutReceiver logoutReceiver = new LogoutReceiver(this);
		LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.jh.login.broadcast");
		localBroadcastManager.registerReceiver(logoutReceiver, intentFilter);

		AppSystem.getInstance().setContext(this);
		intentFilter.addAction("com.jh.login.broadcast");
		// Registered on the same filter, so each login broadcast reaches both receivers.
		ClearGoldNotifcationReceiver cgreceiver = new ClearGoldNotifcationReceiver();
		localBroadcastManager.registerReceiver(cgreceiver, intentFilter);
		LoginBroadCastHandler.getInstance(this).registLoginBroadCast();

		// Handler registration and the login user id lookup run off the main thread, so they may
		// finish after onCreate has returned.
		new Thread() {
			public void run() {
				initMessageCenter();
				ILoginService.getIntance().getLoginUserId();
			}
		}.start();
		ShareAppIdServiceFromServer.getShareAppId(this);
		// Process-wide: two retries and 40000 ms (40 s) connect and read timeouts for every
		// JHHttpClient request.
		JHHttpClient.setGlobalRetryTimes(2);
		JHHttpClient.setGlobalConnectTimeout(40000);
		JHHttpClient.setGlobalReadTimeout(40000);
	}

	/**
	 * Opens LoginActivity when no user is logged in, and then infoCallback is never called. A
	 * logged-in user with an empty id triggers an async query, and infoCallback is called later only
	 * if that query yields an id.
	 */
	public void getUserInfo(IUserInfo infoCallback) {

		if (ILoginService.getIntance().isUserLogin()) {
			User user = getCurrentUser();
			String userId = user.getReturnUserDTO().getUserId();
			// A null or empty id counts as not loaded yet, so the user data is queried instead of
			// answering from the cache.
			if (userId == null || userId.equals("")) {
				user.queryData(this, new GetUserInfo(infoCallback));
			} else {
				ReturnUserDTO information = user.getReturnUserDTO();
				if (infoCallback != null) {
					infoCallback.userInfo(information.getUserId(), information.getUserName(), information.getPhoto());
				}
			}
		} else {
			Intent intent = new Intent(this, LoginActivity.class);
			// NEW_TASK is required because the activity is started from the application context,
			// not from an activity.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		}
	}

	/**
	 * Runnable given to User.queryData; it re-reads the current user, stores it as the static
	 * user, and calls back only when the id is non-empty.
	 */
	private class GetUserInfo implements Runnable {

		private IUserInfo callback;

		public GetUserInfo(IUserInfo callback) {
			this.callback = callback;
		}

		public void run() {
			User user = getCurrentUser();
			setUser(user);
			if ((user.getReturnUserDTO().getUserId() == null) || (user.getReturnUserDTO().getUserId().equals(""))) {

			} else {
				ReturnUserDTO returnUserDTO = user.getReturnUserDTO();
				if (callback != null) {
					callback.userInfo(returnUserDTO.getUserId(), returnUserDTO.getUserName(), returnUserDTO.getPhoto());
				}
			}
		}
	}

	/**
	 * Undoes what onCreate and initMessageCenter set up, then calls super.onTerminate();
	 * getmThreadPool() creates a pool first if none exists, which is then shut down at once.
	 */
	@Override
	public void onTerminate() {
		getmThreadPool().shutdownNow();
		ColumnDBHelper.getInstance().shutdown();
		if (messageHandler != null) {
			MessageClient.getInstance().unregeditHandler(this, messageHandler);
		}
		MessageHandlerUtil.getInstance().unregisterHandler(this);
		// 取消对PushMessage的监听
		PushMessageHandler.getInstance().unregisterPushMessage(this);
		SquareMessageHandler.getInstance(this).unregeditSquareMessage();
		SquareMessageHandler.getInstance(this).clearAllObserver();
		super.onTerminate();
	}

	public NewsApplication() {
		super();
	}

	/**
	 * Returns the instance stored by onCreate; if called earlier it constructs and stores a new
	 * instance, which onCreate later overwrites.
	 */
	public static NewsApplication getInstance() {
		if (mInstance == null) {
			mInstance = new NewsApplication();
		}
		return mInstance;
	}

	public void setKeyRight(boolean bKeyRight) {
		mBKeyRight = bKeyRight;
	}

	/**
	 * Cached user loaded lazily from preferences; setUser(null) makes the next getCurrentUser
	 * reload it.
	 */
	private static User mUser = null;

	private static ExecutorService mThreadPool;

	/**
	 * The first call loads the user from preferences with the application context; later calls
	 * return the same object until setUser replaces it.
	 */
	public static User getCurrentUser() {
		if (mUser == null) {
			mUser = User.getUserPreferences(getInstance().getApplicationContext());
		}
		return mUser;
	}

	public static void setUser(User mUser) {
		NewsApplication.mUser = mUser;
	}

	/**
	 * Builds a cached pool on first use and again whenever the stored one is shut down or
	 * terminated, so a caller after onTerminate or shutdown() gets a fresh pool.
	 */
	public static ExecutorService getmThreadPool() {

		if (mThreadPool == null) {
			mThreadPool = Executors.newCachedThreadPool();
		} else if (mThreadPool.isShutdown() || mThreadPool.isTerminated()) {
			mThreadPool = Executors.newCachedThreadPool();
		}

		return mThreadPool;
	}

	/**
	 * Each test goes through getmThreadPool, which replaces a shut-down pool first, so the check
	 * runs against a live or newly built pool.
	 */
	public static boolean isThreadOk() {

		if (!getmThreadPool().isShutdown() && !getmThreadPool().isTerminated()) {
			return true;
		}
		return false;
	}

	/**
	 * shutdownNow interrupts running tasks; clearing the field makes the next getmThreadPool build
	 * a new pool.
	 */
	public static void shutdown() {

		if (mThreadPool != null) {
			try {
				mThreadPool.shutdownNow();
				mThreadPool = null;
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	public List<String> getWords() {
		return words;
	}

	public boolean isExceptionLoad() {
		return exceptionLoad;
	}

	public void setExceptionLoad(boolean exceptionLoad) {
		this.exceptionLoad = exceptionLoad;
	}

	/**
	 * 判断是否WIFI上网 true:wifi
	 */
	public boolean hasWifi() {
		// True only when the network that traffic goes over is Wi-Fi.
		boolean hasWifi = false;
		NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI) {
			hasWifi = true;
		}
		return hasWifi;
	}

	public void setWords(List<String> words) {
		this.words = words;
	}

	/****
	 * 
	 * @return 返回INewsArriveForHomePaperActivityOnly接口
	 */
	public INewsArriveForHomePaperActivityOnly getmINewsArrive() {
		return mINewsArrive;
	}

	/**
	 * 
	 * @param mINewsArrive
	 *            接口INewsArriveForHomePaperActivityOnly实现的class object
	 */
	public void setmINewsArrive(INewsArriveForHomePaperActivityOnly mINewsArrive) {
		this.mINewsArrive = mINewsArrive;
	}

	public IPartArrive getPartArrive() {
		return partArrive;
	}

	public void setPartArrive(IPartArrive partArrive) {
		this.partArrive = partArrive;
	}

	public INewsArrive getCallback() {
		return callback;
	}

	public void setCallback(INewsArrive callback) {
		this.callback = callback;
	}

	private static final int TYPE = 1;

	private static final String STRKEY = "";

	/**
	 * Cached by getDefaultNewsId and getDefaultNewspaperName once a non-empty value has been read.
	 */
	private static String defaultNewsId;

	private static String defaultNewsName;

	/**
	 * Runs on the thread started in onCreate; an exception is printed and skips every registration
	 * after the failing step.
	 */
	private void initMessageCenter() {
		try {
			AppSystem.getInstance().setContext(this.getApplicationContext());
			// 联系人推动对象
			ContactActivity.userAppClass = MarketMainActivity.class;
			// Makes InitAcitivity the home page used by the advertise settings.
			AdvertiseSetting.getInstance(this).setHomePaper(InitAcitivity.class.getName());
			PushMessageHandler.getInstance().registerPushMessage(this);

			// 获取所有人的状态
			ContactDetailHelper.getInstance(this).updateAllState();
			NotificationUtilAdviews.getInstance().setNotificationIcon(R.drawable.icon);
			// 注册处理消息的handler
			MessageHandlerUtil.getInstance().registerHandler(this);
			// Registration and the default observer are undone in onTerminate by
			// unregeditSquareMessage and clearAllObserver.
			SquareMessageHandler.getInstance(this).registerSquareMessage();
			// 注册一个默认的广场消息观察者
			DefaultSquareMsgObserver squareMsgObserver = new DefaultSquareMsgObserver();
			SquareMessageHandler.getInstance(this).addObserver(squareMsgObserver);
			GetSceneTask.getScenes();

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Only read in onTerminate, where it is unregistered if set.
	 */
	private DefaultMessageHandler messageHandler;

	/**
	 * Shows the news title in a dialog; the left button only dismisses it, the right button routes
	 * like a news notification in handleMessage but starts the activity at once instead of
	 * queueing a notification.
	 */
	public void immediatelyView(Context context, final AppMessage appMessage) {
		final NewsPushDialog newsdialog = new NewsPushDialog(context, appMessage.getTitle(), true);

		newsdialog.setLeftButtonOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				newsdialog.dismiss();
			}
		});
		newsdialog.setRightButtonOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				newsdialog.dismiss();
				// 判断是否有权限查看
				boolean newsLimitStatus = NewsApplication.this.getMessageNewsStatus(appMessage);
				if (newsLimitStatus) {

					// 判断类型后跳，咨询型/图集型
					if (appMessage.getNewsType() == 1) {// 图集

						Intent intent = AtlasContentActivity.getIntent(NewsApplication.this, appMessage.getBizId(), appMessage.getTitle(), appMessage.getPartId());
						// NEW_TASK is required because the application context starts the
						// activity.
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						NewsApplication.this.startActivity(intent);
					} else {
						Intent intent = NewsContentActivity.getIntent(NewsApplication.this, appMessage.getBizId(), appMessage.getPartName(), "fromNote", appMessage.getTitle(),
								appMessage.getPartId());
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						NewsApplication.this.startActivity(intent);
					}
				}
				// 没有权限，前往首页
				else {
					// In the foreground the user goes to the home screen chosen by uiStyle;
					// otherwise the app starts again through InitAcitivity.
					if (isRunningForeground(NewsApplication.this.getApplicationContext())) {
						Intent in = new Intent();
						if (!"0".equals(uiStyle)) {
							in.setClass(NewsApplication.this.getApplicationContext(), HomeActivityGrid.class);
							in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						} else {
							in.setClass(NewsApplication.this.getApplicationContext(), HomePaperActivity.class);
							in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						}

						NewsApplication.this.startActivity(in);
					} else {
						Intent in = new Intent();
						in.setClass(NewsApplication.this.getApplicationContext(), InitAcitivity.class);
						in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						NewsApplication.this.startActivity(in);
					}
				}
			}
		});

		newsdialog.show();
	}

	// 没有权限组和金币组限制时返回true
	protected boolean getMessageNewsStatus(AppMessage appMessage) {
		// Null and empty groups both count as no limit: authority [] with gold null gives true,
		// while any non-empty group gives false.
		return (appMessage.getAuthorityGroupFromJson() == null || appMessage.getAuthorityGroupFromJson().size() == 0) && (appMessage.getGoldGroupFromJson() == null || appMessage.getGoldGroupFromJson().size() == 0) ;
	}

	@Override
	public void handleMessage(MessagePacket packet) {
		// A null packet or message list returns before anything is saved.
		if ((packet == null) || (packet.getMessages() == null)) {
			return;
		}

		for (JHMessage jhMessage : packet.getMessages()) {

			try {
				// The id is stored before parsing, so a redelivered id is skipped even if parsing
				// it threw the first time.
				if (!ReceiveNewsDBHelper.getIntance(getApplicationContext()).isReceived(jhMessage.getId())) {
					ReceiveNewsDBHelper.getIntance(getApplicationContext()).insertNews(jhMessage.getId());
					// A JHException from parsing is caught below, and the raw message is still
					// saved to the table.
					AppMessage message = GsonUtil.parseMessage(jhMessage.getContent(), AppMessage.class);
					// News is handled only while push is enabled and the time is inside the
					// notification window; outside it there is no notification, red point or
					// callback.
					if (AppMessageType.NEWS == message.getAppType()) { // 1
						boolean isShow = message.isIsShow();

						if (MesReceiveControlPre.getInstance(getApplicationContext()).isPushMessageEnable()
								&& MesReceiveControlPre.getInstance(getApplicationContext()).isInNotificationTime()) {
							// isShow gates only the system notification; red points and listener
							// calls below still run.
							if (isShow) {
								NewsRunnable runnable;
								// 判断是否有权限查看
								if (this.getMessageNewsStatus(message)) {

									// 判断类型后跳，咨询型/图集型
									if (message.getNewsType() == 1) {// 图集
										Intent intent = AtlasContentActivity.getIntent(this, message.getBizId(), message.getTitle(), message.getPartId());
										// Request code 17 for the atlas route and 18 for all
										// others is passed on to NotifyManager.
										runnable = new NewsRunnable(message.getTitle(), intent, 17);
									} else {
										Intent intent = NewsContentActivity.getIntent(this, message.getBizId(), message.getPartName(), "fromNote", message.getTitle(),
												message.getPartId());
										runnable = new NewsRunnable(message.getTitle(), intent, 18);
									}
								}
								// 没有权限，前往首页
								else if (isRunningForeground(this.getApplicationContext())) {
									Intent in = new Intent();
									if (!"0".equals(uiStyle)) {
										in.setClass(this.getApplicationContext(), HomeActivityGrid.class);
									} else {
										in.setClass(this.getApplicationContext(), HomePaperActivity.class);
									}
									runnable = new NewsRunnable(message.getTitle(), in, 18);
								} else {
									Intent in = new Intent();
									in.setClass(this.getApplicationContext(), InitAcitivity.class);
									runnable = new NewsRunnable(message.getTitle(), in, 18);
								}

								// 只保留最新的一条待发通知
								if (!newsList.isEmpty()) {
									newsList.remove(0);
								}
								newsList.add(runnable);
								// Example: A arrives, the chain is idle, so A is shown at once; B
								// at 1 s waits with no new send; C at 2 s removes B, so only C is
								// shown at 5 s.
								if (delayNewsHandler) {
									delayNewsHandler = false;
									delayHandler.sendEmptyMessage(NEWSMSG);
								}
							}
							// Red points and mINewsArrive apply only to the grid layout, that is,
							// when uiStyle is not "0".
							if (!"0".equals(uiStyle)) {
								if (mINewsArrive != null) {
									mINewsArrive.hasNewsForHomePaperActivityOnly(message.getFirstPartId(), message.getPartId());
								}
								RedPointManagement.getInstance().saveState(message.getFirstPartId(), message.getPartId());
							}
							NewsPreferences.getInstance().setNew();

							if (callback != null) {
								callback.hasNews(message.getFirstPartId(), message.getPartId());
							}
						}
					} else if (AppMessageType.PARTS == message.getAppType()) { // 2

						// The listener gets jhMessage's raw content string.
						if (partArrive != null) {
							partArrive.hasPart(jhMessage.getContent());
						}

					} else if (AppMessageType.STATISTICS == message.getAppType()) { // 4

						// A null content becomes "", so the body always carries a message string.
						MessageBody body = new MessageBody();
						body.setMessage(message.getContent() == null ? "" : message.getContent());
						body.setMsgId(GUID.getGUID());
						body.setSceneType("system_msg");
						body.setFromeWhere("news");
						body.setType(1);
						body.setDate(new Date().getTime());
						ArrayList<String> bodys = new ArrayList<String>();
						ArrayList<ArrayList<String>> bodys2 = new ArrayList<ArrayList<String>>();
						bodys.add(GsonUtil.format(body));
						bodys2.add(bodys);
						// The payload is a list holding one list that holds the body JSON,
						// serialized as [["{...}"]].
						MessageHandlerUtil.getInstance().getContactCallBack().Call(GsonUtil.format(bodys2), null, null);

						// The contact notification setting defaults to true when the key is
						// absent.
						SharedPreferences sp = this.getSharedPreferences(SettingNotificationActivity.getSP_TABLE_NAME(), Context.MODE_PRIVATE);
						boolean isShow = true;
						if (sp != null) {
							isShow = sp.getBoolean(SettingNotificationActivity.getCONTACT_KEY(), true);
						}
						if (isShow) {
							String note = "";
							// Child types 0, 1 and 2 all use the summary; any other value leaves
							// the note as "".
							if (message.getChildType() == 0) {
								note = message.getSummary();
							} else if (message.getChildType() == 1) {
								note = message.getSummary();
							} else if (message.getChildType() == 2) {
								note = message.getSummary();
							}
							// Same latest-only queue and idle-flag restart as the news
							// notifications.
							if (!statisticsList.isEmpty()) {
								statisticsList.remove(0);
							}
							statisticsList.add(new StatisticsRunnable(message.getTitle(), note));
							if (delayStatisticsHandler) {
								delayStatisticsHandler = false;
								delayHandler.sendEmptyMessage(STATISTICSMSG);
							}
						}
					}
				}
			} catch (JHException e) {
				e.printStackTrace();
			}

			// 保存到数据表
			NewsMessageDBHelper dbHelper = NewsMessageDBHelper.getInstance(getInstance().getApplicationContext());
			NewsMessage msg = new NewsMessage(jhMessage);
			dbHelper.insert(msg);
			NewsMessageDBHelper.setUserPreferences(getInstance(), 1);
		}
	}

	/**
	 * On run, posts a notification that opens ContactDetailActivity, using the summary as both
	 * ticker and text, with request code 17.
	 */
	private class StatisticsRunnable implements Runnable {
		private String title;
		private String summary;

		public StatisticsRunnable(String title, String summary)

		{
			this.title = title;
			this.summary = summary;
		}

		public void run() {
			Intent in = ContactDetailActivity.getStartIntent(NewsApplication.this.getApplicationContext());
			NotifyManager.getManager().notifyMessageToActivity(summary, R.drawable.icon, title, summary, in, 17, 22131, null);
		}
	}

	/**
	 * On run, posts a notification whose ticker and text come from the have_a_newst_news string
	 * and whose intent is the one chosen in handleMessage.
	 */
	private class NewsRunnable implements Runnable {

		private String title;

		private Intent intent;

		private int requestCode;

		public NewsRunnable(String title, Intent intent, int requestCode)

		{
			this.title = title;
			this.intent = intent;
			this.requestCode = requestCode;
		}

		public void run() {

			String note = NewsApplication.this.getApplicationContext().getString(R.string.have_a_newst_news);
			NotifyManager.getManager().notifyMessageToActivity(note, R.drawable.icon, title, note, intent, requestCode, 0x2BE0, null);
		}
	}

	/**
	 * A non-empty appId read from assets is cached; an empty or null read returns null and is
	 * tried again on the next call.
	 */
	static public String getDefaultNewsId() {
		if (TextUtils.isEmpty(defaultNewsId)) {

			String id = AppSystem.getInstance().readXMLFromAssets("appId.xml", "appId");
			if (TextUtils.isEmpty(id)) {
				return null;
			} else {
				defaultNewsId = id;
				return defaultNewsId;
			}
		}
		return defaultNewsId;
	}

	/**
	 * Same caching rule as getDefaultNewsId, applied to the app name.
	 */
	static public String getDefaultNewspaperName() {
		if (TextUtils.isEmpty(defaultNewsName)) {

			String name = AppSystem.getInstance().getAPPName();
			if (TextUtils.isEmpty(name)) {
				return null;
			} else {
				defaultNewsName = name;
				return defaultNewsName;
			}
		}
		return defaultNewsName;
	}

	static public boolean existDefaultNewsId() {

		return null != getDefaultNewsId();
	}

	/**
	 * 获取披露回调
	 */
	public IDisclosedArrive getDisclosedCallback() {
		return disclosedCallback;
	}

	/**
	 * 设置披露回调
	 */
	public void setDisclosedCallback(IDisclosedArrive disclosedCallback) {
		this.disclosedCallback = disclosedCallback;
	}

	/**
	 * 判断是否在前台运行
	 */
	public boolean isRunningForeground(Context ctx) {
		ActivityManager activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
		// Looks only at the top activity of the most recent task; with no task it is not running.
		List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
		if (tasks.isEmpty())
			return false;
		ComponentName cn = tasks.get(0).topActivity;
		String currentPackageName = cn.getPackageName();
		// An activity of another package on top gives false.
		if (!TextUtils.isEmpty(currentPackageName) && currentPackageName.equals(this.getPackageName()))
			return true;

		return false;
	}

	public IAddResult getNewsAddResult() {
		return newsAddResult;
	}

	public void setNewsAddResult(IAddResult callback) {
		this.newsAddResult = callback;
	}

	/**
	 * Shares newsAddResult with setNewsAddResult, so setting either pair replaces the callback the
	 * other returns.
	 */
	public IAddResult getFristPartNewsAddResult() {
		return newsAddResult;
	}

	public void setFristPartNewsAddResult(IAddResult callback) {
		this.newsAddResult = callback;
	}

	/**
	 * Packet id notifications are ignored; only the MessagePacket overload does work.
	 */
	@Override
	public void handleMessage(long packId) {
	}

}
