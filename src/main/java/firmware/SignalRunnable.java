package firmware;

/**
 * The posted write of one signal to the dongle.
 */
public final class SignalRunnable implements Runnable {
    public final FirmwareWriter writer;
    public final IrSignal signal;

    public SignalRunnable(FirmwareWriter writer, IrSignal signal) {
        this.writer = writer;
        this.signal = signal;
    }

    @Override
    public void run() {
        writer.write(signal);
    }
}
