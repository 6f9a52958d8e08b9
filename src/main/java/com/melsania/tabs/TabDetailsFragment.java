/*
 * Shows vacancy details for one NGO in a RecyclerView, fed by a ViewModel LiveData query keyed by
 * the static ngoId. When that list changes and is either empty or past a stored per-stmId sync
 * deadline, the fragment enqueues a one-time unique work request and moves the deadline ten
 * minutes ahead. It can also schedule a 20-hour periodic sync worker and log its work states.
 * Separately, requestGetDetail makes an authenticated SOAP call for ngoId, and SoapTask runs that
 * call off the main thread, maps each returned row to a VacancyDetailsEntity and inserts the rows
 * through the ViewModel, which feeds the same LiveData observer.
 */
package com.melsania.tabs;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.melsania.MyMessagingService;
import com.melsania.R;
import com.melsania.data.entity.VacancyDetailsEntity;
import com.melsania.data.network.SyncDataWorkerForNgoDetail;
import com.melsania.tabs.adapters.VolunteerNgoDetailListAdapter;
import com.melsania.utils.SecuredTokenWebserviceBAL;
import com.melsania.viewmodel.VacancyDetailsViewModel;

import java.io.IOException;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParserException;

public class TabDetailsFragment extends Fragment {
	/**
	 * Used both as the tag on the one-time request and as the unique name of the periodic work, so
	 * the periodic status observer looks up work by this name.
	 */
	private static final String TAG_WORK_NGO_ALL_DETAIL = "ALL NGO DETAILS";
	/**
	 * Unique work name for the one-time fetch; ExistingWorkPolicy.KEEP deduplicates requests under
	 * this name.
	 */
	private static final String TAG_WORK_NGO_ALL_DETAIL_WHEN_NO_DATA = "ALL NGO DETAILS WHEN NO DATA";

	/**
	 * Log tag prefix used by SoapTask.
	 */
	final String TAG = getClass().getSimpleName();
	/**
	 * Endpoint and SOAP action strings for the service call; NAMESPACE and METHOD_NAME together
	 * name the request element.
	 */
	String WSDL_URL = "http://vacancy-service.example/data_for_app_temp.asmx?WSDL";
	String SOAP_ACTION_GET_NGO_VACANCY_DETAILS = "http://tempuri.org/get_ngo_vacancy_details";
	String METHOD_NAME = "get_ngo_vacancy_details";
	private static final String AUTH_USERNAME = "admin";
	private static final String AUTH_PASSWORD = "YOUR_AUTH_PASSWORD";
	String SOAP_ACTION_AUTH = "http://tempuri.org/authenticationuser";
	String NAMESPACE = "http://tempuri.org/";
	
	/**
	 * These three are static, so every instance shares them and the last three-argument
	 * constructor call wins; they stay at 0/null until that constructor runs.
	 */
	private static int ngoId = 0;
	private static int stmId = 0;
	private static String token;
	private int currentTable = 0;

	/**
	 * Assigned in onCreateView before setupViewModel, which the LiveData observer depends on.
	 */
	private SharedPreferences sharedPreferences;
	/**
	 * Stays 0 unless the stored "vtm_id" is positive.
	 */
	private int uid;

	View view;
	private VolunteerNgoDetailListAdapter mAdapter;
	RecyclerView mRecyclerView;

	private VacancyDetailsViewModel viewModel;

	/**
	 * Used when the framework recreates the fragment; the static ids keep whatever values were
	 * last set.
	 */
	public TabDetailsFragment() {
	}

	public TabDetailsFragment(String token, int ngoId, int stmId) {
		TabDetailsFragment.token = token;
		TabDetailsFragment.ngoId = ngoId;
		TabDetailsFragment.stmId = stmId;
	}

	/**
	 * Must run after viewModel, mAdapter and sharedPreferences are assigned. The observer is bound
	 * to the view lifecycle, so it stops when the view is destroyed and is registered again on the
	 * next onCreateView.
	 */
	private void setupViewModel() {
		viewModel.getVacancyDetailsEntityListByNgoId(ngoId).observe(getViewLifecycleOwner(),
				new Observer<List<VacancyDetailsEntity>>() {
					@Override
					public void onChanged(List<VacancyDetailsEntity> vacancyDetailsEntities) {
						Log.d("Lets see", "Updating list of tasks from LiveData in ViewModel");
						mAdapter.setVacancyDetailsEntityList(vacancyDetailsEntities);

						Calendar calendar = Calendar.getInstance();
						// The deadline is stored per stmId, while the query uses ngoId. With no
						// stored value the default 0 is always less than now, so the first change
						// triggers a fetch. After that, within the next ten minutes only an empty
						// list triggers one.
						if (vacancyDetailsEntities.isEmpty() || sharedPreferences
								.getLong("sync_time_ngo_list_detail" + stmId, 0) < calendar.getTimeInMillis()) {
							doFetchDataWorkForNgoAllDetailWhenNoData();

							SharedPreferences.Editor editor = sharedPreferences.edit();
							// calendar still holds "now" here, so the saved deadline becomes now
							// plus ten minutes. For example, a change at 12:00 stores 12:10.
							calendar.add(Calendar.MINUTE, 10);
							editor.putLong("sync_time_ngo_list_detail" + stmId, calendar.getTimeInMillis());
							editor.apply();

							Log.d("DATE LIST", ">>" + calendar.getTimeInMillis());
						}
					}
				});

	}

	/**
	 * Asks the work to run once the device has any network connection, passing stmId and a tab id
	 * of 0 as input. Because of KEEP, a call made while a request of the same name is still
	 * pending or running is dropped.
	 */
	public void doFetchDataWorkForNgoAllDetailWhenNoData() {
		WorkManager.getInstance(getActivity());
		Constraints constraints = new Constraints.Builder()
				.setRequiredNetworkType(NetworkType.CONNECTED)
				.setRequiresCharging(false)
				.setRequiresBatteryNotLow(false)
				.build();

		Data data = new Data.Builder().putInt("ngo_state_id", stmId).putInt("notification_tab_id", 0).build();

		OneTimeWorkRequest fetchSyncData = new OneTimeWorkRequest.Builder(MyMessagingService.NotificationWorker.class)
				.addTag(TAG_WORK_NGO_ALL_DETAIL)
				.setInputData(data)
				.setConstraints(constraints)
				.build();

		WorkManager.getInstance(getActivity()).enqueueUniqueWork(TAG_WORK_NGO_ALL_DETAIL_WHEN_NO_DATA,
				ExistingWorkPolicy.KEEP, fetchSyncData);
	}

	/**
	 * Schedules SyncDataWorkerForNgoDetail every 20 hours on a connected network. KEEP leaves an
	 * existing schedule in place, so repeated calls do not reset the period.
	 */
	public void doFetchDataWorkForNgoAllDetail() {

		WorkManager mWorkManager = WorkManager.getInstance(getActivity());
		Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
				.setRequiresCharging(false).setRequiresBatteryNotLow(false).build();

		PeriodicWorkRequest fetchSyncData = new PeriodicWorkRequest.Builder(SyncDataWorkerForNgoDetail.class, 20,
				TimeUnit.HOURS).addTag(TAG_WORK_NGO_ALL_DETAIL).setConstraints(constraints).build();

		WorkManager.getInstance(getActivity()).enqueueUniquePeriodicWork(TAG_WORK_NGO_ALL_DETAIL,
				ExistingPeriodicWorkPolicy.KEEP, fetchSyncData);

		// Observed with the fragment itself as lifecycle owner rather than the view, so it lives
		// until the fragment is destroyed.
		mWorkManager.getWorkInfosForUniqueWorkLiveData(TAG_WORK_NGO_ALL_DETAIL)
				.observe(this, new Observer<List<WorkInfo>>() {
					@Override
					public void onChanged(List<WorkInfo> workInfos) {

						if (workInfos == null) {
							return;
						}
						// Ends up true only when the last reported work is enqueued
						boolean runningState = false;
						for (WorkInfo workInfo : workInfos) {
							Log.d(getClass().getSimpleName() + TAG_WORK_NGO_ALL_DETAIL, String.valueOf(workInfo.getState().toString()));

							if (workInfo.getState() != WorkInfo.State.RUNNING) {
								Log.d(getClass().getSimpleName() + TAG_WORK_NGO_ALL_DETAIL, String.valueOf(workInfo.getState().toString()));
							}
							if (workInfo.getState() == WorkInfo.State.ENQUEUED) {
								Log.d(getClass().getSimpleName() + TAG_WORK_NGO_ALL_DETAIL, String.valueOf(workInfo.getState().toString()));
								runningState = true;
							} else {
								runningState = false;
							}
						}
						Log.d(getClass().getSimpleName() + TAG_WORK_NGO_ALL_DETAIL, String.valueOf(runningState));

					}
				});

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

	/**
	 * On API 23 and later, a connected network counts only if both the upstream and downstream
	 * bandwidth estimates exceed 30 kbps. On older versions, being connected is enough. It returns
	 * false when there is no active network info.
	 */
	private boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected()) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				Network net = cm.getActiveNetwork();
				NetworkCapabilities nc = cm.getNetworkCapabilities(net);
				int downSpeed = nc.getLinkDownstreamBandwidthKbps();
				int upSpeed = nc.getLinkUpstreamBandwidthKbps();
				// Check for speed.
				return upSpeed > 30 && downSpeed > 30;
			} else {
				return true;
			}
		} else {
			return false;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment returns the view and the framework attaches
		// it.
		view = inflater.inflate(R.layout.fragment_tab_details, container, false);
		// Any exception during setup is logged and the bare inflated view is still returned. If a
		// step throws, the steps after it, including setupViewModel, are skipped.
		try {
			getActivity().findViewById(android.R.id.content);

			// The ViewModel is scoped to this fragment, so it survives configuration changes of
			// the fragment.
			viewModel = ViewModelProviders.of(this).get(VacancyDetailsViewModel.class);

			sharedPreferences = getActivity().getSharedPreferences("vtm_user", Context.MODE_PRIVATE);
			if (sharedPreferences.getInt("vtm_id", 0) > 0) {
				uid = sharedPreferences.getInt("vtm_id", 0);
			}

			mRecyclerView = view.findViewById(R.id.recyclerViewNgoDetails);
			mAdapter = new VolunteerNgoDetailListAdapter(getActivity());
			mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
			mRecyclerView.setAdapter(mAdapter);
			setupViewModel();

		} catch (Exception e) {
			Log.d(getClass().getSimpleName(), e.getMessage());
		}

		return view;
	}

	void gotoProfile() {
	}

	/**
	 * Builds the credential holder with an empty token and returns whatever string
	 * authEbioGetTokenTask yields. The parameters shadow the fields of the same names.
	 */
	private String authEbioGetToken(String WSDL_URL, String NAMESPACE, String SOAP_ACTION_AUTH) throws ExecutionException, InterruptedException {
		SecuredTokenWebserviceBAL securedTokenWebserviceBAL = new SecuredTokenWebserviceBAL();
		securedTokenWebserviceBAL.setUsername(AUTH_USERNAME);
		securedTokenWebserviceBAL.setPassword(AUTH_PASSWORD);
		securedTokenWebserviceBAL.setAuthenticationtoken("");
		return securedTokenWebserviceBAL.authEbioGetTokenTask(WSDL_URL, NAMESPACE, SOAP_ACTION_AUTH);
	}

	/**
	 * Makes a blocking network call, so it must run off the main thread; SoapTask calls it from
	 * doInBackground. It returns null on any exception or when the response lacks the expected
	 * structure.
	 */
	private SoapObject requestGetDetail(String token) {
		//Create authentication data
		SecuredTokenWebserviceBAL securedTokenWebserviceBAL;
		SoapObject soapDetails = null;
		try {
			SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
			request.addProperty("vd_ngo_id", ngoId);

			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			// Makes ksoap2 encode the envelope the way ASP.NET web services expect.
			soapEnvelope.dotNet = true;

			securedTokenWebserviceBAL = new SecuredTokenWebserviceBAL();
			securedTokenWebserviceBAL.setUsername(AUTH_USERNAME);
			securedTokenWebserviceBAL.setPassword(AUTH_PASSWORD);
			securedTokenWebserviceBAL.setAuthenticationtoken(token);
			//set the authentication data
			soapEnvelope.headerOut = new Element[1];
			soapEnvelope.headerOut[0] = securedTokenWebserviceBAL.buildAuthHeader(NAMESPACE);

			soapEnvelope.setOutputSoapObject(request);

			HttpTransportSE httpTransport = new HttpTransportSE(WSDL_URL);
			// Keeps the raw request and response dumps on the transport.
			httpTransport.debug = true;
			//Call the service
			httpTransport.call(SOAP_ACTION_GET_NGO_VACANCY_DETAILS, soapEnvelope);
			//Grab the result
			SoapObject response = (SoapObject) soapEnvelope.getResponse();

			// The rows sit under the response's second property, in that property's first child.
			// Each child of soapDetails is then read as one row by SoapTask.
			SoapObject soapMain = (SoapObject) response.getProperty(1);
			soapDetails = (SoapObject) soapMain.getProperty(0);

			Log.d("DD11 STATE responce : ", String.valueOf(soapEnvelope.getResponse()));
			Log.d("DD12 STATE table : ", String.valueOf(soapDetails));

		} catch (IOException e) {
			e.printStackTrace();

		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (Exception e) {
			Log.d("testSoap : ", e.getMessage());
		}

		return soapDetails;
	}

	/**
	 * Must be created on the main thread, since the ProgressDialog is built in a field initializer
	 * from getActivity(). The token is passed as the first execute argument.
	 */
	private class SoapTask extends AsyncTask<String, Void, SoapObject> {
		private ProgressDialog dialog = new ProgressDialog(getActivity());

		public SoapTask() {
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog.setMessage("Please Wait...");
			dialog.show();
		}

		@Override
		protected SoapObject doInBackground(String... params) {
			// The first argument must be present; an empty argument array throws
			// ArrayIndexOutOfBoundsException.
			return requestGetDetail(params[0]);
		}

		@Override
		protected void onProgressUpdate(Void... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(SoapObject so) {
			super.onPostExecute(so);
			// A null result means the call failed, so only the dialog is closed and nothing is
			// stored.
			if (so == null) {
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			} else {
				List<VacancyDetailsEntity> vacancyDetailsEntityList = new LinkedList<>();
				Log.d(TAG + " DD11 so : ", String.valueOf(so));

				for (int i = 0; i < so.getPropertyCount(); i++) {
					SoapObject obj = (SoapObject) so.getProperty(i);
					Log.d(TAG + " DD11 so : ", String.valueOf(obj));

					VacancyDetailsEntity vac = new VacancyDetailsEntity();
					// vd_id and vd_ngo_id must be decimal integer text, or Integer.parseInt throws
					// NumberFormatException.
					vac.setVd_id(Integer.parseInt(String.valueOf(obj.getProperty("vd_id"))));
					vac.setVd_ngo_id(Integer.parseInt(String.valueOf(obj.getProperty("vd_ngo_id"))));
					// The state id comes from the static field rather than the response, tagging
					// every row with the current stmId.
					vac.setVd_ngo_stm_id(stmId);
					vac.setVd_type_of_volntr(String.valueOf(obj.getProperty("vd_type_of_volntr")));
					vac.setVd_duration(String.valueOf(obj.getProperty("vd_duration")));
					vac.setVd_duration_type(String.valueOf(obj.getProperty("vd_duration_type")));
					vac.setVd_condition(String.valueOf(obj.getProperty("vd_condition")));
					vac.setVd_periods(String.valueOf(obj.getProperty("vd_periods")));
					vac.setVd_loss(String.valueOf(obj.getProperty("vd_loss")));
					vac.setVd_ambulatory(String.valueOf(obj.getProperty("vd_ambulatory")));
					vac.setVd_bmi(String.valueOf(obj.getProperty("vd_bmi")));
					vac.setVd_amount(String.valueOf(obj.getProperty("vd_amount")));
					vac.setVd_period_1(String.valueOf(obj.getProperty("vd_period_1")));
					vac.setVd_period_2(String.valueOf(obj.getProperty("vd_period_2")));
					vac.setVd_period_3(String.valueOf(obj.getProperty("vd_period_3")));
					vac.setVd_period_4(String.valueOf(obj.getProperty("vd_period_4")));
					vac.setVd_insdt(String.valueOf(obj.getProperty("vd_insdt")));
					vac.setVd_extra_description(String.valueOf(obj.getProperty("vd_extra_description")));

					Log.d(TAG + " DD11 BAL : ", vac.toString());

					vacancyDetailsEntityList.add(vac);
				}
				try {
					// Once stored, rows whose vd_ngo_id matches ngoId reach the adapter through
					// the LiveData observer set up in setupViewModel.
					viewModel.insertIntoVacancyDetailsList(vacancyDetailsEntityList);
				} catch (ExecutionException e) {
					Log.d("ERR_VD01 : ", e.getMessage());
				} catch (InterruptedException e) {
					Log.d("ERR_VD02 : ", e.getMessage());
				}


				if (dialog.isShowing()) {
					dialog.dismiss();
				}
				dialog.dismiss();

			}
		}
	}
}
