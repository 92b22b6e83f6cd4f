/*
 * Copies only the SIM operator from a SimData; a null SimData leaves simOperator null instead of
 * throwing.
 */
package co.dorrevia.core.data.remote.request;

import co.dorrevia.core.data.model.SimData;

public class SimDataParameters {

    private String simOperator;

    public SimDataParameters(final SimData simData) {
        if (simData != null) {
            this.simOperator = simData.getSimOperator();
        }
    }
}
