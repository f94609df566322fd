// Replacement for the maker's basementor library, which cannot be had: only what basementorrules calls.
package com.fenrevio.basementor.constants.enums.number;

import java.math.RoundingMode;

public enum EnumConstTipoArredondamento {
    ROUND_HALF_EVEN(RoundingMode.HALF_EVEN);

    public final RoundingMode value;

    EnumConstTipoArredondamento(RoundingMode value) {
        this.value = value;
    }
}
