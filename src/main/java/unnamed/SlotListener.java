package unnamed;

/** Told when it has been attached to a callback slot. */
public interface SlotListener {
    void onAttached(CallbackSlot slot);
}
