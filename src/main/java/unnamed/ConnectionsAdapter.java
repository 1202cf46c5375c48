/*
 * Adapts a list of ClashConnection rows, held by the differ, to a RecyclerView. Each bind resolves
 * an app label and icon through AppInfoProvider's caches, builds host and destination text, and
 * shows per-connection speeds. updateTraffic must be called with each fresh snapshot so that
 * trafficSpeeds holds bytes per second derived from successive counters, which onBindViewHolder
 * then reads. submitListAnimated hands new lists to the differ; before that it may turn the cards
 * of vanished connections into ConnectionEffectOverlay particles, which needs recyclerView set by
 * onAttachedToRecyclerView and effectOverlay assigned. Swipe state lives in selectedId and
 * swipeOffset and is reapplied on every bind.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lanvadex.R;
import com.github.lanvadex.data.ClashConnection;
import com.github.lanvadex.data.ConnectionMetadata;
import com.github.lanvadex.feature.connections.SwipeActionItemLayout;
import com.github.lanvadex.nativeutil.NativeStrings;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

public final class ConnectionsAdapter extends RecyclerAdapter
{
	/**
	 * Last upload and download counters, with the elapsedRealtime they were seen at, keyed by
	 * connection id; updateTraffic rewrites and prunes this map on every call.
	 */
	public final HashMap previousTraffic = new HashMap();
	/**
	 * Per-id long[2] holding upload then download bytes per second; an id is absent when no valid
	 * earlier sample exists, and its row then gets no speed.
	 */
	public final HashMap trafficSpeeds = new HashMap();
	/**
	 * Owns currentList, the list every position-based method here reads; within this class only
	 * submitListAnimated replaces it.
	 */
	public final ConnectionListDiffer differ =
		new  ConnectionListDiffer(this, new ConnectionDiffCallback((byte)1));
	/**
	 * Set while attached and cleared on detach; the removal effect is skipped while it is null.
	 */
	public RecyclerView recyclerView;
	public ConnectionEffectOverlay effectOverlay;
	public final AppInfoProvider appInfoProvider;
	/**
	 * Position passed to the latest submitListAnimated; the removal effect runs only when
	 * focusedPositionHint equals it.
	 */
	public int focusPosition = -1;
	public int focusedPositionHint = -1;
	/**
	 * Colours for chain labels, read by both full binds and refreshVisibleMetadata.
	 */
	public Map labelColors = Collections.EMPTY_MAP;
	public kotlin.jvm.functions.Function1 viewSettings;
    /**
     * Id of the one row whose card is shifted by swipeOffset; every other bound row is reset to
     * zero translation.
     */
    public String selectedId;
	public ConnectionTask connectionTask;
    public int swipeOffset = 0;
	/**
	 * When true, binds receive an empty map so no speeds are shown, while updateTraffic keeps
	 * sampling.
	 */
	public boolean speedsHidden;

	/**
	 * Stable IDs may only be switched before any observer registers, so that check comes first;
	 * the differ listener is added last so list changes reach this adapter.
	 */
	public ConnectionsAdapter(AppInfoProvider appInfoProvider) {
		this.appInfoProvider = appInfoProvider;
		
		if (observable.hasObservers())
		{
			ErrorUtils.fail("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
			
			throw null;
		}
		setHasStableIds(true);
		
		differ.listeners.add(new ListChangeObserver(this, (byte)1));
	}
	
	/**
	 * Looks the label up by resolved package name in labelCache, then in the installed package,
	 * then in an APK path from apkPaths. Only non-empty labels are cached, so a failed lookup is
	 * repeated on the next bind. The result falls back to the raw input and then to the
	 * unknown-process string, so it is never null or empty.
	 */
	public static String resolveProcessLabel(Context context, String packageName, AppInfoProvider appInfoProvider) {
		String processName = packageName;
		
		LruCache labelCache = appInfoProvider.labelCache;
		
		String resolvedPackageName = appInfoProvider.resolvePackageName(processName);
		
		String resolvedLabel = null;

		if (resolvedPackageName != null)
		{
			String cachedLabel = (String)labelCache.get(resolvedPackageName);
			if (cachedLabel != null)
			{
				resolvedLabel = cachedLabel;
			}
			else
			{
				PackageManager packageManager = appInfoProvider.context.getPackageManager();
				
				String loadedLabel;

				// Installed package first, then the known APK file
				loaded:
				{
					try
					{
						loadedLabel = Objects.toString(packageManager.getApplicationInfo(resolvedPackageName, 0).loadLabel(packageManager), "");
						if (!loadedLabel.isEmpty())
						{
							break loaded;
						}
					}
					catch (Exception exception)
					{}
					
					// Reached when the installed lookup threw or gave an empty label.
					String apkFilePath = (String)appInfoProvider.apkPaths.get(resolvedPackageName);
					if (apkFilePath != null)
					{
						try
						{
							PackageInfo packageInfo = packageManager.getPackageArchiveInfo(apkFilePath, 0);
							ApplicationInfo applicationInfo;
							if (packageInfo != null && (applicationInfo = packageInfo.applicationInfo) != null)
							{
								// Archive info carries no resource location, so both source dirs
								// are pointed at the file before loadLabel reads the archive's
								// resources.
								applicationInfo.sourceDir = apkFilePath;
								applicationInfo.publicSourceDir = apkFilePath;
								loadedLabel = Objects.toString(applicationInfo.loadLabel(packageManager), "");
								if (loadedLabel.isEmpty())
								{
									loadedLabel = null;
								}
							}
							else
							{
								loadedLabel = null;
							}
						}
						catch (Exception exception)
						{
							loadedLabel = null;
						}
					}
					else
					{
						loadedLabel = null;
					}
				}
				
				if (loadedLabel != null && !loadedLabel.isEmpty())
				{
					labelCache.put(resolvedPackageName, loadedLabel);
					
					resolvedLabel = loadedLabel;
				}
			}
		}
		if (resolvedLabel != null && !resolvedLabel.isEmpty())
		{
			processName = resolvedLabel;
		}
		// Covers a null or empty input whose label could not be resolved.
		if (processName == null || processName.isEmpty())
		{
			processName = context.getString(R.string.network_activity_unknown_process);
		}
		return processName;
	}

	/**
	 * Returns milliseconds from an ISO-8601 instant to now, clamped to 0 when the instant lies in
	 * the future; -1 means missing or unparseable. A timestamp two seconds in the past gives about
	 * 2000.
	 */
	public static long elapsedSince(String timestamp) {
		long elapsed = -1;
		if (timestamp != null && !timestamp.isEmpty())
		{
			try
			{
				elapsed = Math.max(System.currentTimeMillis() - Instant.parse(timestamp).toEpochMilli(), 0);
			}
			catch (Exception exception)
			{}
		}
		return elapsed;
	}

	/**
	 * Joins metadata.type and resolveProcessName with a fixed separator. With only one of them
	 * non-empty, that one is returned alone; with both empty the result is null, which makes
	 * onBindViewHolder hide the detail line.
	 */
	public static String describeDestination(ConnectionMetadata metadata) {
		if (metadata == null)
		{
			return null;
		}
		String type = metadata.type;
		String processName = resolveProcessName(metadata);
		if (!((type != null) && (!type.isEmpty())))
		{
			if (processName != null && !processName.isEmpty())
			{
				return processName;
			}
			return null;
		}
		
		if (processName != null && !processName.isEmpty())
		{
			return type + NativeStrings.getString(3827087255955752272L) + processName;
		}
		return type;
	}

	/**
	 * Null entries are skipped; the set is presized to the list length.
	 */
	public static HashSet collectIds(List connections) {
		HashSet ids = new HashSet(connections.size());
		Iterator iterator = connections.iterator();
		while (iterator.hasNext())
		{
			ClashConnection connection = (ClashConnection)iterator.next();
			if (connection != null)
			{
				ids.add(connection.id);
			}
		}
		return ids;
	}

	/**
	 * The value comes from metadata.network, not metadata.process. Only when network matches one
	 * constant, ignoring case, can it be replaced by a second fixed constant. That happens if the
	 * trimmed lower-cased type equals any of three constants, if a process is present, or if
	 * destinationPort equals one of two constants. Otherwise network is returned unchanged, and
	 * the result is null when network is null or empty.
	 */
	public static String resolveProcessName(ConnectionMetadata metadata)
	{
		if (metadata == null)
		{
			return null;
		}
		
		String processName2 = metadata.network;
		if (processName2 == null || processName2.isEmpty())
		{
			return null;
		}
		if (processName2.equalsIgnoreCase(NativeStrings.getString(-1070163940494831309L)))
		{
			String processName3 = metadata.type;
			if (processName3 != null)
			{
				// Locale.ROOT keeps lower-casing independent of the device language.
				String normalizedType = processName3.trim().toLowerCase(Locale.ROOT);
				if (normalizedType.equals(NativeStrings.getString(8922567468578087868L)) || normalizedType.equals(NativeStrings.getString(-3099699107608704272L)) || normalizedType.equals(NativeStrings.getString(-7560878236104156014L)))
				{
					return NativeStrings.getString(-4126309512149000593L);
				}
			}
			
			String processName4 = metadata.process;
			if (processName4 == null || processName4.isEmpty())
			{
				String destinationPort = metadata.destinationPort;
				if (!(NativeStrings.getString(6639168774272702528L).equals(destinationPort) || NativeStrings.getString(-6448857933236837342L).equals(destinationPort)))
				{
					return processName2;
				}
			}
			return NativeStrings.getString(-4126309512149000593L);
		}
		return processName2;
	}

	/**
	 * Skips setText when the text already matches, so rebinding an unchanged row does not reset
	 * the TextView.
	 */
	public static void setTextIfChanged(TextView view, String text) {
		if(!TextUtils.equals(view.getText(), text))
			view.setText(text);
	}

	@Override
	public final int getItemCount() {
		return differ.currentList.size();
	}

	/**
	 * Masking the hash to its low 32 bits gives a value in 0..4294967295, so no id maps to -1; a
	 * hashCode of -1 becomes 4294967295. Out-of-range positions and empty ids return -1.
	 */
	@Override
	public final long getItemId(int position) {
		
        ClashConnection connection = getConnection(position);
        if (connection != null) {
            String id = connection.id;
			if(!id.isEmpty())
				return ((long)id.hashCode()) & 0xFFFFFFFFL;
        }
		return -1;
	}

	@Override
	public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
		this.recyclerView = recyclerView;
	}

	/**
	 * Refills every view of a row from the connection at position. This work repeats on each
	 * rebind, so label and icon lookups go through AppInfoProvider caches.
	 */
	@Override
	public final void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {
        ConnectionViewHolder holder = (ConnectionViewHolder)itemViewHolder;
        ClashConnection connection = (ClashConnection)differ.currentList.get(position);
        AppInfoProvider appInfoProvider = this.appInfoProvider;
        Map trafficSpeeds = speedsHidden ? Collections.EMPTY_MAP : this.trafficSpeeds;
        Map labelColors = this.labelColors;
 		ConnectionMetadata metadata = connection.metadata;
        String inboundIP = null;
        String destinationIP = null;
        String destinationPort = null;
        String process = null;
 		
 		if (metadata != null)
 		{
 			inboundIP = metadata.inboundIP;
 			destinationIP = metadata.destinationIP;
 			destinationPort = metadata.destinationPort;
 		    // The dnsMode field is the value passed on as the package name for the label and icon
 		    // lookups.
 		    process = metadata.dnsMode;
		}
		
		// Host text is inboundIP if present, else destinationIP joined to the port with ':' when a
		// port exists, else the connection id.
		if (inboundIP == null || inboundIP.isEmpty())
		{
			if (destinationIP != null && !destinationIP.isEmpty())
			{
				inboundIP = destinationPort != null && !destinationPort.isEmpty() ? destinationIP + ":" + destinationPort : destinationIP;
			}
			else
			{
				inboundIP = connection.id;
			}
		}
		setTextIfChanged(holder.processView, ConnectionsAdapter.resolveProcessLabel(holder.itemView.getContext(), process, appInfoProvider));
		String destinationDescription = describeDestination(metadata);
        TextView detailView = holder.detailView;
        if (destinationDescription == null) {
            // 8 and 0 are View.GONE and View.VISIBLE; visibility is written only when it changes.
            if (detailView.getVisibility() != 8) {
                detailView.setVisibility(View.GONE);
            }
        }
		else
		{
			int visibility = detailView.getVisibility();
			if (visibility != 0)
			{
				detailView.setVisibility(View.VISIBLE);
			}
			Context context = holder.itemView.getContext();
			setTextIfChanged(detailView, context.getString(R.string.network_activity_net_prefix, destinationDescription));
		}
		setTextIfChanged(holder.hostView, inboundIP);
		ConnectionViewHolder.setChainsText(holder.chainsView, connection.chains, labelColors);
        holder.bindTraffic(connection, trafficSpeeds);
        ImageView imageView = holder.iconView;
		// Icon lookup order is the cached ConstantState, then the installed package icon, then the
		// icon from the APK at apkPaths, then the platform default icon.
		String resolvedPackageName = appInfoProvider.resolvePackageName(process);
        Drawable icon = null;
        Drawable appIcon;
		resolved:
		{
			if (resolvedPackageName != null)
			{
			    LruCache iconCache = appInfoProvider.iconCache;
				Drawable.ConstantState cachedIconState = (Drawable.ConstantState)iconCache.get(resolvedPackageName);
				// A cached state that cannot produce a drawable counts as a miss and triggers a
				// fresh load.
				if (cachedIconState == null || (appIcon = appInfoProvider.loadDrawable(cachedIconState)) == null)
				{
					PackageManager packageManager = appInfoProvider.context.getPackageManager();

					try
					{
						appIcon = packageManager.getApplicationIcon(resolvedPackageName);
					}
					catch (Exception exception)
					{
						String apkPath = (String)appInfoProvider.apkPaths.get(resolvedPackageName);
						if (apkPath != null)
						{
							try
							{
								PackageInfo packageInfo = packageManager.getPackageArchiveInfo(apkPath, 0);
								if (packageInfo != null)
								{
									ApplicationInfo applicationInfo = packageInfo.applicationInfo;
									if (applicationInfo != null)
									{
										applicationInfo.sourceDir = apkPath;
										applicationInfo.publicSourceDir = apkPath;
										appIcon = applicationInfo.loadIcon(packageManager);
									}
									else
										appIcon = null;
								}
								else
									appIcon = null;
							}
							catch (Exception innerException)
							{
								appIcon = null;
							}
						}
						else
							appIcon = null;
					}

					if (appIcon != null)
					{
						Drawable.ConstantState iconState = appIcon.getConstantState();
						if (iconState != null)
						{
							// The ConstantState is cached, not the Drawable. The row gets the
							// drawable built from it by loadDrawable, and keeps the freshly loaded
							// icon if that returns null.
							iconCache.put(resolvedPackageName, iconState);
							Drawable cachedIcon = appInfoProvider.loadDrawable(iconState);
							if (cachedIcon != null)
								appIcon = cachedIcon;
						}
					}
				}
				if (appIcon != null)
				{
					break resolved;
				}
			}

            // Fall back to the system's default application icon
            Drawable.ConstantState defaultState = appInfoProvider.defaultIconState;
            // Once found, the default icon's state is cached on the provider, so later rows skip
            // getDrawable.
            if (defaultState == null)
            {
                Drawable defaultIcon = appInfoProvider.context.getDrawable(android.R.drawable.sym_def_app_icon);
                if (defaultIcon != null)
                {
                    defaultState = defaultIcon.getConstantState();
                    if (defaultState != null)
                        appInfoProvider.defaultIconState = defaultState;
                }
                else
                {
                    defaultState = null;
                }
            }
            if (defaultState != null)
                icon = appInfoProvider.loadDrawable(defaultState);
            // If the cached default state yields no drawable, a fresh default drawable is loaded
            // directly.
            if (icon != null)
                appIcon = icon;
            else
                appIcon = appInfoProvider.context.getDrawable(android.R.drawable.sym_def_app_icon);
		}

		imageView.setImageDrawable(appIcon);

        // These views are looked up on every bind rather than held by the view holder.
        View cardLayer = holder.itemView.findViewById(R.id.card_root);
        View deleteView = holder.itemView.findViewById(R.id.delete_action);
		boolean isSelected = selectedId != null && selectedId.equals(connection.id);
		// Recycled rows can carry an old translation, so non-selected rows are explicitly reset to
		// 0.
		cardLayer.setTranslationX(isSelected ? swipeOffset : 0);
		// Listeners are recreated on each bind so they capture the current connection and holder.
		cardLayer.setOnClickListener(new ClickActionListener(this, connection, (byte)5));
        deleteView.setOnClickListener(new ClickActionListener(this, holder, (byte)6));
	}

	@Override
	public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		
		View view = ParseAndStringUtils.inflateView(parent, R.layout.item_network_connection, parent, false);
		View card = view;
		return new ConnectionViewHolder(card);
	}

	@Override
	public final void onDetachedFromRecyclerView() {
		recyclerView = null;
	}
	
	/**
	 * Bounds-checked access; returns null for positions outside currentList, including -1.
	 */
	public final ClashConnection getConnection(int position) {
		List list = differ.currentList;
		if (position < 0 || position >= list.size())
		{
			return null;
		}
		return (ClashConnection)list.get(position);
	}

	/**
	 * Rewrites only the chains text of attached rows, for instance after labelColors changes,
	 * without a full rebind. Rows with no adapter position (-1), or with a position past the end
	 * of a shrunken list, are skipped.
	 */
	public final void refreshVisibleMetadata(RecyclerView recyclerView) {
		List l = differ.currentList;
		for (int i = 0; i < recyclerView.getChildCount(); ++i)
		{
			ItemViewHolder holder = (ItemViewHolder) recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
			ConnectionViewHolder connectionViewHolder;
			if (holder instanceof ConnectionViewHolder)
			{
				int position;
				if ((position = (connectionViewHolder = (ConnectionViewHolder)holder).getAdapterPosition()) == -1)
				{
					continue;
				}
				
				if (position >= l.size())
				{
					continue;
				}

                ConnectionViewHolder.setChainsText(connectionViewHolder.chainsView, ((ClashConnection)l.get(position)).chains, labelColors);
			}
		}
	}
	
	/**
	 * Copies the incoming list so later changes by the caller cannot reach the differ; null
	 * becomes empty. The particle effect runs only when animateRemovals is set,
	 * focusedPositionHint equals focusPosition, and recyclerView, effectOverlay and at least one
	 * child exist. The list is submitted in every case.
	 */
	public final void submitListAnimated(List newConnections, List removedConnections, int focusPosition, boolean animateRemovals) {
		ArrayList newConnectionsCopy;
		if (newConnections == null)
			newConnectionsCopy = new ArrayList();
		else
			newConnectionsCopy = new ArrayList(newConnections);

		final ArrayList newList = newConnectionsCopy;
		
		this.focusPosition = focusPosition;
		
		boolean animateOnlyFocused = animateRemovals && focusedPositionHint == focusPosition;
		
		if (animateOnlyFocused && (recyclerView != null && effectOverlay != null) && recyclerView.getChildCount() != 0)
		{
			List currentList = differ.currentList;
			
			// Positions of the current items that are neither kept nor reported as removed
			Set removedPositions;
			if (currentList.isEmpty())
			{
				removedPositions = null;
			}
			else
			{
				HashSet newIds = ConnectionsAdapter.collectIds(newList);
				
				HashSet removedIds;
				if (removedConnections == null)
				{
					removedIds = null;
				}
				else
				{
					removedIds = ConnectionsAdapter.collectIds(removedConnections);
				}
				
				removedPositions = null;
				
				for (int i = 0; i < currentList.size(); ++i)
				{
					ClashConnection connection = (ClashConnection)currentList.get(i);
					String connectionId;
					if (connection == null)
					{
						connectionId = null;
					}
					else
					{
						connectionId = connection.id;
					}
					// A null id always counts. Ids listed in removedConnections are excluded from
					// the effect even though they leave the list.
					if (connectionId == null || !newIds.contains(connectionId) && !(removedIds != null && removedIds.contains(connectionId)))
					{
						if (removedPositions == null)
						{
							removedPositions = new HashSet();
						}
						removedPositions.add(i);
					}
				}
			}
			
			if (removedPositions != null)
			{
				int removedIndex = ConnectionEffectOverlay.anchorOffset;
				
				// The overlay must be laid out with a non-zero size before particles can be placed
				// on it.
				if (!removedPositions.isEmpty() && recyclerView.getChildCount() != 0 && effectOverlay.getWidth() != 0 && effectOverlay.getHeight() != 0)
				{
					ArrayList removedCardViews = new ArrayList();
					
					// At most 10 cards are captured per submission.
					for (int i = 0; i < recyclerView.getChildCount() && removedCardViews.size() < 10;  i++)
					{
						View item = recyclerView.getChildAt(i);
						ItemViewHolder holder = (ItemViewHolder) recyclerView.getChildViewHolder(item);
						
						RecyclerView parentRecyclerView;
						int position = -1;
						if (holder != null)
							position = holder.getAbsoluteAdapterPosition();
						
						// Only visible, measured cards whose adapter position is in
						// removedPositions are captured.
						if (position != -1 && removedPositions.contains(position) && item.getWidth() > 0 && item.getHeight() > 0)
							removedCardViews.add(item);
					}
					
					if (!removedCardViews.isEmpty())
					{
						int[] pair = new int[2];
						int[] offset = new int[2];
						
						recyclerView.getLocationInWindow(pair);
						effectOverlay.getLocationInWindow(offset);
						
						// Both locations are in window space, so this difference converts card
						// coordinates inside the RecyclerView into overlay coordinates.
						float xOffset = pair[0] - offset[0];
						float yOffset = pair[1] - offset[1];
						
						// Splits the 12000-particle budget across cards within 350..3600: one or
						// two cards get 3600 each, five get 2400, ten get 1200.
						int particlesPerCard = Math.max(350, Math.min(3600, 12000 / removedCardViews.size()));
						
						for (View removedCard : (ArrayList<View>)removedCardViews)
						{
							float density = 0.5F;
							float scaledHeight = 0.5F;
							float repeatX = 0.5F;
							float repeatY = 0.5F;
							
							View contentView = removedCard;
							// For swipe layouts only the foreground card is drawn, so the delete
							// action behind it is not captured.
							if (removedCard instanceof SwipeActionItemLayout)
							{
								contentView = ((SwipeActionItemLayout)removedCard).getForegroundCard();
							}
							
							// Bitmap sides are at least 1, and the canvas scale fits the whole
							// card into them; a 600x160 card gives a 300x80 bitmap.
							int localBitmapWidth = Math.max(1, Math.round(contentView.getWidth() * repeatX));
							int localBitmapHeight = Math.max(1, Math.round(contentView.getHeight() * repeatY));
							
							// Half-size snapshot of the card
							Bitmap cardBitmap = null;
							// Allocation failures skip this card rather than aborting the
							// submission.
							try
							{
								cardBitmap = Bitmap.createBitmap(localBitmapWidth, localBitmapHeight, Bitmap.Config.ARGB_8888);
								Canvas canvas = new Canvas(cardBitmap);
								canvas.scale(density, scaledHeight);
								contentView.draw(canvas);
							}
							catch (OutOfMemoryError outOfMemoryError)
							{
								cardBitmap = null;
							}
							catch (IllegalArgumentException illegalArgumentException)
							{
								cardBitmap = null;
							}
							
							if (cardBitmap != null)
							{
								// Top-left of the card in overlay coordinates, including any
								// current swipe translation.
								float drawX = removedCard.getLeft() + xOffset + removedCard.getTranslationX();
								float drawY = removedCard.getTop() + yOffset + removedCard.getTranslationY();
								float cardWidth = removedCard.getWidth();
								float cardHeight = removedCard.getHeight();
								
								ArrayList particles = effectOverlay.particles;
								Random random = effectOverlay.random;
								
								int bitmapWidth = cardBitmap.getWidth();
								int bitmapHeight = cardBitmap.getHeight();
								
								if ((bitmapWidth > 0 && bitmapHeight > 0) != true)
								{
									if (!cardBitmap.isRecycled())
										cardBitmap.recycle();
								}
								else
								{
									int totalPixels = bitmapWidth * bitmapHeight;
									
									int[] sampledColor;
									try
									{
										sampledColor = new int[totalPixels];
										// getPixels fills the array row by row, so pixel (x, y)
										// sits at y * width + x.
										cardBitmap.getPixels(sampledColor, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
									}
									catch (OutOfMemoryError outOfMemoryError)
									{
										// Every exit path recycles the snapshot before moving on.
										if (!cardBitmap.isRecycled())
											cardBitmap.recycle();
									
										continue;
									}
									
									// A further cap of one particle per 12 snapshot pixels: a
									// 300x80 bitmap has 24000 pixels, so at most 2000, then
									// limited by particlesPerCard and never below 350.
									int maxPerCard = Math.max(350, Math.min(particlesPerCard, Math.min(3600, (int)(totalPixels / 12.0F))));
									
									// Room left under the overlay's 12000 live-particle ceiling;
									// with fewer than 350 free, this card emits nothing.
									int requestedParticles = 12000 - particles.size();
									if (requestedParticles < 350)
									{
										if (!cardBitmap.isRecycled())
											cardBitmap.recycle();
									}
									else
									{
										int desiredParticles = Math.min(maxPerCard, requestedParticles);
										int[] backgroundSamples = new  int[40];
										
										// Sample a 10x4 grid to find the card's dominant background colour
										for (int sampleY = 0; sampleY < 4; ++sampleY)
										{
											for (int sampleX = 0; sampleX < 10; ++sampleX)
											{
												int xPos = Math.min(bitmapWidth - 1, (int)(bitmapWidth * (sampleX + 0.5F) / 10.0F));
												int yPos = Math.min(bitmapHeight - 1, (int)(bitmapHeight * (sampleY + 0.5F) / 4.0F));
												
												backgroundSamples[sampleY * 10 + sampleX] = sampledColor[yPos * bitmapWidth + xPos];
											}
										}
										
										// Picks the colour that occurs most often among the 40
										// samples; the first such colour wins ties.
										int backgroundColor = 0;
										int bestColorCount = 0;
										for (int i = 0; i < backgroundSamples.length; i++)
										{
											int sampleColor = backgroundSamples[i];
											
											int colorCount = 0;

											for (int j = 0; j < backgroundSamples.length; ++j)
											{
												if (backgroundSamples[j] == sampleColor)
												{
													colorCount++;
												}
											}
											
											if (colorCount > bestColorCount)
											{
												bestColorCount = colorCount;
												backgroundColor = sampleColor;
											}
										}
										// A colour found in fewer than 10 samples, a quarter, is
										// not trusted as the background, and 0 is compared against
										// instead.
										if (bestColorCount < 10)
										{
											backgroundColor = 0;
										}
										
										// Number of card pixels each snapshot pixel stands for; a
										// 600-wide card with a 300-wide bitmap gives 2.
										float pixelWidth = cardWidth / bitmapWidth;
										float pixelHeight = cardHeight / bitmapHeight;
										
										long emissionTimeMillis = SystemClock.uptimeMillis();
										
										// Random sampling is capped at six tries per wanted
										// particle, so cards that are mostly background end early
										// with fewer particles.
										int maxAttempts = desiredParticles * 6;
										int emitted = 0;
										int attempts = 0;
										while (emitted < desiredParticles && attempts < maxAttempts)
										{
											attempts++;
											
											int sampleX = random.nextInt(bitmapWidth);
											int sampleY = random.nextInt(bitmapHeight);
											
											int colorSample = sampledColor[sampleY * bitmapWidth + sampleX];
											
											int alpha = Color.alpha(colorSample);
											// Near-transparent pixels are skipped.
											if (alpha < 8)
											{
												continue;
											}
											// Pixels whose summed RGB difference from the
											// background is 28 or less are skipped, so particles
											// come from text and icons rather than the card fill.
											int redDelta = Math.abs(Color.red(colorSample) - Color.red(backgroundColor));
											int greenDelta = Math.abs(Color.green(colorSample) - Color.green(backgroundColor)) + redDelta;
											if (Math.abs(Color.blue(colorSample) - Color.blue(backgroundColor)) + greenDelta <= 28)
											{
												continue;
											}
											
											ParticleEffect particle = new ParticleEffect();
											ArrayList palette = effectOverlay.colorPalette;
											// Drops alpha and the low three bits of each channel,
											// so near colours share a palette entry.
											int quantizedColor = 0xF8F8F8 & colorSample;
											
											// Reuse a palette entry, add a new one, or take the nearest once the palette is full
											int paletteIndex = 0;
											while (true)
											{
												if (paletteIndex >= palette.size())
												{
													// The palette lives on the overlay and is never
													// cleared here, so entries from earlier cards count
													// toward the limit of 12.
													if (palette.size() < 12)
													{
														palette.add(Integer.valueOf(quantizedColor));
														paletteIndex = palette.size() - 1;
													}
													else
													{
														// colorSample & 0xF8 equals the quantized blue
														// channel.
														int blue = colorSample & 0xF8;
														int green = quantizedColor >> 8 & 0xFF;
														int red = quantizedColor >> 16 & 0xFF;
														int bestDistance = Integer.MAX_VALUE;
														paletteIndex = 0;
														for (int k = 0; k < palette.size(); k++)
														{
															int paletteColor = (Integer)palette.get(k);
															int redDiff = red - (paletteColor >> 16 & 0xFF);
															int greenDiff = green - (paletteColor >> 8 & 0xFF);
															int blueDiff = blue - (paletteColor & 0xFF);
															int distance = blueDiff * blueDiff + (greenDiff * greenDiff + redDiff * redDiff);
															if (distance < bestDistance)
															{
																paletteIndex = k;
																bestDistance = distance;
															}
														}
													}
													break;
												}
												if (((Integer)palette.get(paletteIndex)).intValue() == quantizedColor)
												{
													break;
												}
												paletteIndex++;
											}
												
											particle.colorIndex = paletteIndex;
											
											// Alpha is a random 0.22..0.72 scaled by the pixel's
											// own opacity.
											particle.alpha =
												(random.nextFloat() * 0.5F + 0.22F) * (alpha / 255.0F);
												
											particle.startX = sampleX * pixelWidth + drawX;
											particle.startY = sampleY * pixelHeight + drawY;
												
											// The angle is 38 degrees plus or minus 30, so 8..68.
											// The y velocity is negated because screen y grows
											// downward, which sends particles up and to the right.
											float currentAngle = (float)Math.toRadians((random.nextFloat() - 0.5F) * 2.0F * 30.0F + 38.0F);
											// Speed is 0.09..0.36 times the overlay's speedScale.
											float speed = (random.nextFloat() * 0.27F + 0.09F) * effectOverlay.speedScale;
											double angleRadians = currentAngle;
												
											particle.velocityX = (float)Math.cos(angleRadians) * speed;
											particle.velocityY = -(float)Math.sin(angleRadians) * speed;
											
											// The expression reduces to about nextFloat * 5,
											// clamped to variants 0..4.
											particle.variant = Math.max(0, Math.min(4, (int)((random.nextFloat() * 0.82000005F + 0.28F - 0.28F) / 0.82000005F * 5.0F)));
											// Lifetime is 700..1500 ms.
											particle.durationMillis = (long)(random.nextFloat() * 800.0F) + 700L;
											// The start is delayed by up to 150 ms in proportion
											// to x, plus up to 50 ms of jitter, so the card
											// dissolves from left to right; a pixel at mid-width
											// starts about 75 ms later.
											particle.startTimeMillis = emissionTimeMillis + (long)((float)sampleX / bitmapWidth * 150.0F) + (long)(random.nextFloat() * 50.0F);
											
											particles.add(particle);
											
											emitted++;
										}
										
										if (!cardBitmap.isRecycled())
										{
											cardBitmap.recycle();
										}
										
										// Asks the overlay to redraw on the next animation frame
										// once this card's particles are queued.
										effectOverlay.postInvalidateOnAnimation();
									}
								}
							}
						}
					}
				}
			}
		}
		// Submitted after the particles are taken, while the removed cards are still on screen.
		differ.submitList(newList, null);
	
	}

	/**
	 * Turns cumulative byte counters into per-second speeds by comparing each connection with its
	 * previous sample. A speed is produced only when that sample is 1..5000 ms old: upload rising
	 * from 1000 to 3000 over 2000 ms gives 2000 * 1000 / 2000 = 1000 bytes/s. A counter that went
	 * down counts as 0. Ids that are empty or missing from this snapshot end up in neither map.
	 */
	public final void updateTraffic(List connections) {
		// elapsedRealtime is monotonic, so wall-clock changes cannot produce negative or huge
		// deltas.
		long elapsed = SystemClock.elapsedRealtime();
		HashSet ids = new HashSet();
		HashMap previousTraffic = this.previousTraffic;
		HashMap speeds = this.trafficSpeeds;
		if (connections != null)
		{
		    Iterator iterator = connections.iterator();
			while (iterator.hasNext())
			{
				ClashConnection connection = (ClashConnection)iterator.next();
				if (connection != null)
				{
					String id = connection.id;
					if (!id.isEmpty())
					{
						ids.add(id);

						long upload = connection.upload;
						long download = connection.download;
						
						TrafficSample sample = (TrafficSample)previousTraffic.get(id);
						// A first sighting has no baseline, so no speed is shown until the next
						// call.
						if (sample == null)
						{
							speeds.remove(id);
						}
						else
						{
							long timeDelta = elapsed - sample.timestampMillis;
							if (timeDelta > 0 && timeDelta <= 5000)
							{
								long uploadDelta = Math.max(0, upload - sample.uploadBytes);
								long downloadDelta = Math.max(0, download - sample.downloadBytes);
								
								speeds.put(id, new long[] {uploadDelta * 1000 / timeDelta, downloadDelta * 1000 / timeDelta});
							}
							else
							{
								speeds.remove(id);
							}
						}
						previousTraffic.put(id, new TrafficSample(upload, download, elapsed));
					}
				}
			}
		}
		// retainAll through keySet drops the entries of connections that have closed.
		previousTraffic.keySet().retainAll(ids);
		speeds.keySet().retainAll(ids);
	}

}
