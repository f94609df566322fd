/*
 * Looks up ICMS values for a product from the rate lists carried in IcmsParams. The
 * destination-state rate comes first from the per-product list and then from the per-NCM list, and
 * a failed lookup raises a domain exception. The sharing percentage depends only on the emission
 * year. The static helpers share no state, so they can be called in any order.
 */
package com.fenrevio.basementorrules.impostos.icms.tools;

import com.fenrevio.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.fenrevio.basementorexceptions.exceptions.impl.impostoicms.EnumExcepImpostoIcms;
import com.fenrevio.basementorexceptions.exceptions.impl.impostoicms.ExceptionImpostoIcms;
import com.fenrevio.basementorrules.impostos.icms.model.IcmsParams;
import com.fenrevio.basementortools.tools.date.ToolDate;
import com.fenrevio.basementortools.tools.methods.TMethods;
import com.fenrevio.basementortools.tools.methods.ToolMethods;

import java.util.Date;

public class TRulesIcms extends TMethods {

    /**
     * Product-level rates take priority and match on state alone, while NCM rates must match both
     * state and NCM; in each list the first matching entry wins.
     */
    public static Double getAliquotaInternaUFDestinatario(IcmsParams params) throws ExceptionImpostoIcms {
        for (IcmsParams.AliquotasEstaduaisProduto aliq : params.getParamsCalcIcms().getAliquotasUFProduto()) {
            if (TMethods.isEquals(aliq.getUf(), params.getUfDestino())) {
                return aliq.getAliquota();
            }
        }
        for (IcmsParams.AliquotasEstaduaisNcm aliq : params.getParamsCalcIcms().getAliquotasUFNCM()) {
            if (TMethods.isEquals(aliq.getUf(), params.getUfDestino()) && TMethods.isEquals(aliq.getNcm(), params.getCodNCM())) {
                return aliq.getAliquota();
            }
        }
        // Reached when neither list has an entry for the destination state (in the NCM list, for
        // the item's NCM); the message carries product name and NCM code.
        throw new ExceptionImpostoIcms(EnumExcepImpostoIcms.ALIQUOTA_INTERESTADUAL_NAO_CADASTRADA,
                new Object[]{params.getNomeProduto(), params.getCodNCM()});

    }

    /**
     * Steps by year of emission: 2016 gives 40, 2017 gives 60, 2018 gives 80, and 2019 or later
     * gives 100. A missing date falls back to the current date, so the result then depends on when
     * the call runs.
     */
    public static Double getPercentualPartilhaIcms(IcmsParams params) {
        Date dataEmissao = params.getDataEmissao();
        if (dataEmissao == null) {
            dataEmissao = new Date();
        }
        int ano = ToolDate.yearFromDate(dataEmissao);
        if (ano < 2017) {
            return 40.0;
        } else if (ano == 2017) {
            return 60.0;
        } else if (ano == 2018) {
            return 80.0;
        } else {
            return 100.0;
        }
    }

    /**
     * A null flag counts as negative; otherwise the decision is delegated to the enum's stored
     * value.
     */
    public static Boolean isAffirmative(EnumConstantsMentorSimNao value) {
        if (value == null) {
            return false;
        }
        return ToolMethods.isAffirmative(value.getValue());
    }
}
