/*
 * Shows the saved connections list and adds new connections from a Bluetooth beacon search, a QR
 * scan, an NFC read or an incoming deep link. Scan results go to
 * ConnectionsViewModel.handleConnection, and a beacon search ends in a fragment result handled by
 * BeaconScanResultHandler. Row selection is stored in each item's isSelected flag, and every
 * change is pushed by submitting a new list to listAdapter. Toolbar and bottom navigation views
 * belong to MainActivity, so the fragment must be hosted there. onViewCreated must build the
 * adapter before the listeners and observers that read listAdapter, and it creates the popup menu
 * that every scan entry point dismisses.
 */
package com.cyvonix.inventrip.ui.main.connections

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.ConnectionListAdapterViewClickListener
import com.cyvonix.inventrip.data.model.ConnectionListModel
import com.cyvonix.inventrip.databinding.ConnectionMenuPopupBinding
import com.cyvonix.inventrip.databinding.FragmentConnectionsBinding
import com.cyvonix.inventrip.databinding.ToolbarConnectionsBinding
import com.cyvonix.inventrip.ui.main.MainActivity
import com.cyvonix.inventrip.ui.main.common.swipeview.SwipeOnItemTouchAdapter
import com.cyvonix.inventrip.ui.main.connections.bluetooth.SearchBeaconFragment
import com.cyvonix.inventrip.ui.main.connections.list.adapter.ConnectionListAdapter
import com.cyvonix.inventrip.ui.main.connections.list.edit.ConnectionWebEdit
import com.cyvonix.inventrip.ui.main.connections.nfc.ApproachNfcDialog
import com.cyvonix.inventrip.ui.main.connections.nfc.NfcScanActivity
import com.cyvonix.inventrip.ui.main.connections.qr.QrScanActivity
import com.cyvonix.inventrip.utils.navigateToAction
import com.cyvonix.inventrip.utils.navigateToDirections
import com.cyvonix.inventrip.utils.openUriOrFallback
import com.cyvonix.inventrip.utils.setVisibleAnimated
import com.cyvonix.inventrip.utils.showStyledSnackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Missing-permission lint is suppressed for the whole class; before touching BluetoothAdapter,
 * startBleScan checks BLUETOOTH_SCAN (Android 12 and later) and ACCESS_FINE_LOCATION itself.
 */
@SuppressLint("MissingPermission")
@AndroidEntryPoint
class ConnectionsFragment : Hilt_ConnectionsFragment<FragmentConnectionsBinding>(FragmentConnectionsBinding::inflate) {

    /**
     * Assigned in setupRecyclerView; any earlier read throws UninitializedPropertyAccessException.
     */
    internal lateinit var listAdapter: ConnectionListAdapter
    /**
     * Created in onViewCreated, and every scan entry point dismisses it, so those paths depend on
     * onViewCreated having run.
     */
    private lateinit var popupWindow: PopupWindow

    /**
     * Set to null while multi-select is active, because the long-click handler removes the
     * listener. cancelMultiSelection recreates it only when null, so a second touch listener is
     * never stacked on the list.
     */
    private var swipeOnItemTouchAdapter: SwipeOnItemTouchAdapter? = null

    /**
     * Registered at construction, as the Activity Result API requires. On RESULT_OK, the
     * SCAN_RESULT extra, which may be null, goes to handleConnection tagged QR. The popup is
     * dismissed whatever the result code.
     */
    private val qrScanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val urlQr = result.data?.getStringExtra(QrScanActivity.SCAN_RESULT)
            viewModel.handleConnection(urlQr, ScanSource.QR)
        }
        popupWindow.dismiss()
    }

    /**
     * Same flow as the QR launcher, but it reads RESULT_URL and tags the connection as NFC.
     */
    private val nfcScanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val urlNfc = result.data?.getStringExtra(NfcScanActivity.RESULT_URL)
            viewModel.handleConnection(urlNfc, ScanSource.NFC)
        }
        popupWindow.dismiss()
    }

    /**
     * Lazy so the NavController is looked up on first use, once the fragment sits in a navigation
     * host, not when the fragment is constructed.
     */
    val navController by lazy {
        findNavController()
    }

    val viewModel: ConnectionsViewModel by viewModels()

    /**
     * Runtime simple class name, passed to the view model's tracking calls as the screen label.
     */
    private val logTag = this::class.java.simpleName

    /**
     * The scan is retried only when every requested permission was granted; any denial ends the
     * flow with no message.
     */
    private val requestPermissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.values.all { it }) {
                startBleScan()
            }
        }

    fun showNfcDialog() {
        val dialog = ApproachNfcDialog {
            val intent = Intent(requireContext(), NfcScanActivity::class.java)
            nfcScanLauncher.launch(intent)
        }
        dialog.show(childFragmentManager, ApproachNfcDialog::class.simpleName)
        popupWindow.dismiss()
    }

    fun startQrScan() {
        val intent = Intent(requireContext(), QrScanActivity::class.java)
        qrScanLauncher.launch(intent)
        popupWindow.dismiss()
    }

    /**
     * If a permission is missing, this only requests it and returns; the launcher callback calls
     * back in after the user answers. Example: on API 30 the version check already makes
     * hasBluetoothPermission true, so only fine location decides. If Bluetooth is absent or off, a
     * red snackbar is shown and the popup stays open.
     */
    fun startBleScan() {
        // BLUETOOTH_SCAN only exists from Android 12 on
        val hasBluetoothPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.BLUETOOTH_SCAN
            ) == PackageManager.PERMISSION_GRANTED

        val hasLocationPermission = ContextCompat.checkSelfPermission(
            requireContext(),
            android.Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        if (!hasBluetoothPermission || !hasLocationPermission) {
            // Android 12 and later also request BLUETOOTH_SCAN; coarse location is always
            // requested together with fine.
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                arrayOf(
                    android.Manifest.permission.BLUETOOTH_SCAN,
                    android.Manifest.permission.BLUETOOTH,
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                )
            } else {
                arrayOf(
                    android.Manifest.permission.BLUETOOTH,
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                )
            }

            requestPermissionsLauncher.launch(permissions)
        }else{
            // Null when the device has no Bluetooth adapter, which takes the same snackbar path as
            // a disabled adapter.
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled) {
                binding.root.showStyledSnackbar(
                    R.string.bluetooth_not_enabled,
                    R.drawable.ic_bluetooth, R.color.red)
            } else {
                // The beacon event is tracked before navigating. SearchBeaconFragment's result
                // returns through the listener registered in onCreateView.
                viewModel.trackBeacon(logTag)
                navController.navigateToAction(R.id.action_connectionsFragment_to_searchBeaconFragment)
                popupWindow.dismiss()
            }
        }
    }

    /**
     * Deep links never show a snackbar, on success or failure. For other sources, the text and
     * icon come from the ScanSource, with the primary colour on success and red on failure.
     */
    fun showScanResult(success: Boolean, source: ScanSource) {

        if(source == ScanSource.DEEPLINK) return

        if (success) {
            binding.root.showStyledSnackbar(
                source.successStringResourceId,
                source.iconResourceId,
                R.color.primaryColor
            )
        }else{
            binding.root.showStyledSnackbar(
                source.errorStringResourceId,
                source.iconResourceId,
                R.color.red
            )
        }
    }

    /**
     * Enabling hides More, Geofences and the bottom navigation and shows Cancel and Select all;
     * disabling reverses this. All of these views belong to MainActivity.
     */
    fun setMultiSelectMode(isEnabled: Boolean) {
        val toolbar = (activity as MainActivity).getConnectionsToolbar()
        val bottomNav = (activity as MainActivity).binding.mainBottomNavView

        toolbar.btnMore.setVisibleAnimated(!isEnabled, animate = true)
        toolbar.btnGeofences.setVisibleAnimated(!isEnabled, animate = true)
        toolbar.icCancelMultiSelection.setVisibleAnimated(isEnabled, animate = true)
        toolbar.tvSelectAllSelection.setVisibleAnimated(isEnabled, animate = true)
        bottomNav.setVisibleAnimated(!isEnabled, animate = true)

        // Called on ConnectionListAdapter's companion, not on listAdapter. Callers resubmit the
        // list through null afterwards so rows already on screen bind again.
        ConnectionListAdapter.setIsSelection(isEnabled)
    }

    /**
     * The screen buttons here and the popup items in onViewCreated lead to the same three scan
     * entry points.
     */
    private fun setupListeners() {
        binding.btnBluetooth.setOnClickListener {
            startBleScan()
        }

        binding.btnQrScan.setOnClickListener {
            startQrScan()
        }
        binding.btnNfc.setOnClickListener {
            showNfcDialog()
        }

        val toolbar = (activity as MainActivity).getConnectionsToolbar()
        toolbar.btnMore.setOnClickListener {
            // Offsets are in pixels: the 500 px wide popup starts 400 px left of the button's left
            // edge, so it ends 100 px past that edge.
            popupWindow.showAsDropDown(toolbar.btnMore, -400, 0)
        }

        // Both this toolbar button and btnActivateGeofences use the same GEOFENCE click listener.
        toolbar.btnGeofences.setOnClickListener(
            ConnectionsClickListener(this, ConnectionsClickListener.GEOFENCE)
        )

        toolbar.icCancelMultiSelection.setOnClickListener {
            cancelMultiSelection()
        }

        toolbar.tvSelectAllSelection.setOnClickListener {
            toggleSelectAll(toolbar)
        }

        binding.btnDeleteConnections.setOnClickListener {
            deleteSelectedConnections()
        }

        binding.btnActivateGeofences.setOnClickListener(
            ConnectionsClickListener(this, ConnectionsClickListener.GEOFENCE)
        )

    }

    /**
     * Clears every selection on copies of the items, leaves selection mode and hides the delete
     * bar. It then restores the swipe listener, but only if the long-click handler had removed it.
     */
    internal fun cancelMultiSelection() {
        setMultiSelectMode(false)
        binding.containerMultiSelectDeleteAll.setVisibleAnimated(false,animate = true)
        val unselectedList = listAdapter.currentList.map {
            it.copy(isSelected = false)
        }
        // Clearing first makes the next list replace every row instead of being compared item by
        // item, so all rows bind again and see the new selection mode.
        listAdapter.submitList(null)
        listAdapter.submitList(unselectedList)

        if (swipeOnItemTouchAdapter == null) {

            swipeOnItemTouchAdapter = SwipeOnItemTouchAdapter(
                requireContext(),
                binding.rvConnectionList,
                binding.rvConnectionList.layoutManager as LinearLayoutManager
            )

            swipeOnItemTouchAdapter?.also {
                binding.rvConnectionList.addOnItemTouchListener(it)
            }
        }
    }

    /**
     * Selects all items if any is unselected, otherwise clears all. Example: with 3 items and 1
     * selected, all 3 become selected, the counter shows 3 and the button switches to the deselect
     * title. On an empty list, all() is true, so the deselect title appears with a count of 0.
     */
    private fun toggleSelectAll(toolbar: ToolbarConnectionsBinding) {
        val shouldSelectAll = listAdapter.currentList.any { !it.isSelected }

        val updatedList = listAdapter.currentList.map { connection ->
            connection.copy(isSelected = shouldSelectAll)
        }

        val selectedCount = updatedList.count { it.isSelected }

        binding.tvSelectedConnections.text = getString(
            R.string.editConnections_selected_template,
            selectedCount
        )

        toolbar.tvSelectAllSelection.text = if (updatedList.all { it.isSelected }) {
            getString(R.string.editConnections_deselectButton_title)
        } else {
            getString(R.string.editConnections_selectButton_title)
        }

        listAdapter.submitList(updatedList)
    }

    /**
     * Does nothing, and stays in multi-select, when no item is selected. Otherwise the selected
     * identifiers go to the view model, and the rows are removed locally right away instead of
     * waiting for the observed list.
     */
    internal fun deleteSelectedConnections() {
        if (listAdapter.currentList.any { it.isSelected }) {
            setMultiSelectMode(false)
            binding.containerMultiSelectDeleteAll.setVisibleAnimated(false,animate = true)
            val selected = listAdapter.currentList.filter { it.isSelected }.map { it.identifier }

            viewModel.deleteConnections(selected)

            val remaining = listAdapter.currentList.filter { !it.isSelected }
            listAdapter.submitList(null)
            listAdapter.submitList(remaining)
            cancelMultiSelection()
        }
    }

    /**
     * The cast to LinearLayoutManager holds because the layout manager was set on the line above.
     */
    private fun setupRecyclerView() {
        binding.rvConnectionList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            swipeOnItemTouchAdapter = SwipeOnItemTouchAdapter(
                requireContext(),
                this,
                layoutManager as LinearLayoutManager
            )
            swipeOnItemTouchAdapter?.also {
                addOnItemTouchListener(it)
            }
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
        }

        // The language is read once, when the adapter is built.
        listAdapter = ConnectionListAdapter(
            selectedLanguage = viewModel.selectedLanguage.value,
            onItemClick = { event ->
                when (event) {
                    is ConnectionListAdapterViewClickListener.OnDeleteClickListener -> {
                        viewModel.deleteConnection(event.item.identifier)
                    }
                    is ConnectionListAdapterViewClickListener.OnEditClickListener -> {
                        showConnectionWebEditDialog(
                            EditConnectionHandler(this, event.item)
                        )
                    }
                    is ConnectionListAdapterViewClickListener.OnItemClickListener -> {
                        when (event.item.connectionType) {
                            ConnectionListModel.ConnectionType.POI -> {
                                // The tracking id keeps only the identifier's digits, so "poi-42"
                                // gives 42. Navigation still receives the full identifier.
                                viewModel.trackItemEvent(
                                    event.item.identifier.filter { it.isDigit() }.toInt(),
                                    logTag,
                                    "event_POI_consultation",
                                    event.item.nameImplan,
                                )

                                val action =
                                    ConnectionsFragmentDirections.actionConnectionsFragmentToPoiActivity(
                                        event.item.identifier
                                    )
                                navController.navigateToDirections(action)
                            }

                            // Trips and routes use digitId; the destination id is looked up from
                            // nameImplan.
                            ConnectionListModel.ConnectionType.TRIP -> {
                                viewModel.trackItemEvent(
                                    event.item.digitId,
                                    logTag,
                                    "event_trip_consultation",
                                    event.item.nameImplan,
                                )

                                navController.navigateToDirections(
                                    ConnectionsFragmentDirections.actionConnectionsFragmentToTripDetailsFragment(
                                        event.item.digitId,
                                        event.item.nameImplan,
                                        viewModel.getDestinationId(event.item.nameImplan)
                                    )
                                )
                            }

                            ConnectionListModel.ConnectionType.ROUTE -> {

                                viewModel.trackItemEvent(
                                    event.item.digitId,
                                    logTag,
                                    "event_route_consultation",
                                    event.item.nameImplan,
                                )

                                navController.navigateToDirections(
                                    ConnectionsFragmentDirections.actionConnectionsFragmentToRouteDetailsFragment(
                                        event.item.digitId,
                                        event.item.nameImplan,
                                        viewModel.getDestinationId(event.item.nameImplan)
                                    ),
                                )
                            }


                            // Beacons navigate without a tracking event.
                            ConnectionListModel.ConnectionType.BEACON -> {
                                val action = ConnectionsFragmentDirections
                                    .actionConnectionsFragmentToСonnectionFragment(event.item.digitId)
                                navController.navigateToDirections(action)
                            }
                            // The identifier is opened as a URI; the fallback passed here is
                            // empty.
                            ConnectionListModel.ConnectionType.WEB -> {
                                requireActivity().openUriOrFallback(
                                    event.item.identifier
                                ) { }
                            }
                        }
                        viewModel.visitConnection(event.item.identifier)
                    }
                    is ConnectionListAdapterViewClickListener.OnItemLongClickListener -> {
                        // Enters selection mode and shows the delete bar. The unchanged list is
                        // resubmitted through null so every row rebinds. The swipe listener is
                        // removed so swipes do not act on rows while they are being selected.
                        setMultiSelectMode(true)
                        binding.containerMultiSelectDeleteAll.setVisibleAnimated(true, animate = true)

                        val listCopy = listAdapter.currentList
                        listAdapter.submitList(null)
                        listAdapter.submitList(listCopy)

                        swipeOnItemTouchAdapter?.let {
                            binding.rvConnectionList.removeOnItemTouchListener(it)
                            swipeOnItemTouchAdapter = null
                        }
                    }
                    is ConnectionListAdapterViewClickListener.OnItemSelectedListener -> {
                        // Only the item at event.position changes, so that position must index
                        // currentList. The counter and the Select all label are then recomputed as
                        // in toggleSelectAll.
                        val updatedList = listAdapter.currentList.mapIndexed { index, item ->
                            if (index == event.position) {
                                item.copy(isSelected = event.isChecked)
                            } else {
                                item
                            }
                        }

                        listAdapter.submitList(updatedList)

                        val selectedCount = updatedList.count { it.isSelected }
                        binding.tvSelectedConnections.text =
                            getString(R.string.editConnections_selected_template, selectedCount)


                        val toolbar = (activity as MainActivity).getConnectionsToolbar()
                        toolbar.tvSelectAllSelection.text = if (updatedList.all { it.isSelected }) {
                            getString(R.string.editConnections_deselectButton_title)
                        } else {
                            getString(R.string.editConnections_selectButton_title)
                        }
                    }
                }
            }
        )

        binding.rvConnectionList.adapter = listAdapter
    }

    /**
     * Each collection runs in its own coroutine, so one long-running collect does not block the
     * others. All four are tied to the view lifecycle, cancelled in onDestroyView and started
     * again for each new view.
     */
    private fun setUpObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            observeConnectionList()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            observeConnectionState()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            observeGeofenceActivation()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted value is handled by a collector that holds a reference to this
            // fragment.
            viewModel.showSnack.collect(ConnectionsGeofenceActivatedCollector(this@ConnectionsFragment))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Registered with the fragment itself as lifecycle owner, keyed by SearchBeaconFragment's
        // request key. A result sent under that key reaches the handler once the fragment is at least
        // started.
        parentFragmentManager
            .setFragmentResultListener(
                SearchBeaconFragment.SEARCH_REQUEST,
                this,
                FragmentResultListener(BeaconScanResultHandler(this))
            )

        // Inflation is left to the base class, which was given
        // FragmentConnectionsBinding::inflate.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The toolbar and bottom navigation belong to MainActivity and outlive this view, so selection
     * mode is reset when leaving.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        setMultiSelectMode(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The icon starts from the view model's current geofence state; the geofence observer
        // updates it later.
        updateGeofenceIcon(viewModel.isGeofencesEnabled())

        setupRecyclerView()
        setupListeners()

        setUpObservers()

        // A 500 px wide, content-high, focusable popup opened from the toolbar's More button.
        val popupBinding = ConnectionMenuPopupBinding.inflate(layoutInflater)

        popupWindow = PopupWindow(
            popupBinding.root,
            500,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        // Bluetooth
        popupBinding.containerBluetooth.setOnClickListener {
            startBleScan()
        }

        // QR Code
        popupBinding.containerQrCode.setOnClickListener {
            startQrScan()
        }

        // NFC
        popupBinding.containerNfc.setOnClickListener {
            showNfcDialog()
        }


        // The deep link is read and then cleared from the activity intent, so a later view
        // recreation does not handle it again. It is sent with the DEEPLINK source, for which
        // showScanResult shows nothing.
        val deepLinkUri = activity?.intent?.data
        activity?.intent?.data = null
        viewModel.handleConnection(deepLinkUri.toString(), ScanSource.DEEPLINK)

    }

    /**
     * Shown in the child fragment manager under a fixed tag. The handler receives both this
     * fragment and the edited item.
     */
    private fun showConnectionWebEditDialog(handler: EditConnectionHandler) {
        val dialog = ConnectionWebEdit(handler)
        dialog.show(childFragmentManager, "ConnectionWebEdit")
    }

    /**
     * Picks the enabled or disabled geofence icon and applies it to the MainActivity toolbar
     * button.
     */
    fun updateGeofenceIcon(isEnabled: Boolean) {
        val toolbar = (activity as MainActivity).getConnectionsToolbar()
        val iconRes = if (isEnabled) {
            R.drawable.ic_geofence
        } else {
            R.drawable.ic_geofence_disabled
        }

        toolbar.btnGeofences.setImageResource(iconRes)
    }

    private companion object {
        const val PERMISSIONS_REQUEST_CODE = 1001
    }
}
