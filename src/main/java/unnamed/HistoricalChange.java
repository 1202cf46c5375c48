/*
 * Records one timestamped sample of position, scale factor and pan offset, plus a sequence number
 * that defaults to 0. toString formats position and panOffset through Velocity.format and leaves
 * out sequence.
 */
package unnamed;

public final class HistoricalChange {

	public final long uptimeMillis;
	public final long position;
	public final float scaleFactor;
	public final long panOffset;
	/**
	 * This is the only mutable field. The five-argument constructor delegates first, which sets it
	 * to 0, and then overwrites it.
	 */
	public long sequence;

	public HistoricalChange(long uptimeMillis, long position, float scaleFactor, long panOffset) {
		this.uptimeMillis = uptimeMillis;
		this.position = position;
		this.scaleFactor = scaleFactor;
		this.panOffset = panOffset;
		sequence = 0L;
	}

	public HistoricalChange(long uptimeMillis, long position, float scaleFactor, long panOffset, long sequence) {
		this(uptimeMillis, position, scaleFactor, panOffset);
		this.sequence = sequence;
	}

	@Override
	public String toString() {
		String posStr = Velocity.format(position);
		String thrownStr = Velocity.format(panOffset);
		StringBuilder sb = new StringBuilder("HistoricalChange(uptimeMillis=");
		sb.append(uptimeMillis);
		sb.append(", position=");
		sb.append(posStr);
		sb.append(", scaleFactor=");
		sb.append(scaleFactor);
		sb.append(", panOffset=");
		sb.append(thrownStr);
		sb.append(')');
		return sb.toString();
	}
}
