/*
 * Filled-form screen view model. On first construction it creates the process-wide
 * FilledFormRepository, then forwards status queries to it, so every instance shares one
 * repository and its DAOs.
 */
package app.ui.filledform;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.briberio.datasolution.data.local.model.FilledFormModel;

import java.util.List;

public class FilledFormViewModel extends AndroidViewModel {
    public FilledFormRepository repository;

    public FilledFormViewModel(@NonNull Application application) {
        super(application);
        if(FilledFormRepository.instance == null) {
            FilledFormRepository.instance = new FilledFormRepository(application);
        }
        repository = FilledFormRepository.instance;
    }

    public LiveData<List<FilledFormModel>> getFilledFormsByStatus(String status){
        return repository.getFilledFormsByStatus(status);
    }
}
